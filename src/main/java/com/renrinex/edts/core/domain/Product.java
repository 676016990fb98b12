package com.renrinex.edts.core.domain;

import com.google.common.base.Optional;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Every field is a wrapper or reference type that starts as null, so NON_DEFAULT serialization
 * leaves out anything never assigned, while an explicit Boolean.FALSE is still written to the
 * JSON. Instances are stored in the "products" collection.
 */
@Document(collection = "products")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_DEFAULT)
@CompoundIndexes({
	// These indexes cover values inside the embedded skusInfo elements. A query by a SKU's skuId
	// or retailSku can then find the owning product without scanning the collection, and a product
	// matches if any one element of skusInfo holds the value.
	@CompoundIndex(name = "skusInfo.skuId2", def = "{'skusInfo.skuId': 1}"), 
	@CompoundIndex(name = "skusInfo.retailSku", def = "{'skusInfo.retailSku': 1}")
})
public class Product {

	// productId is mapped to the document's _id, so saving two instances with the same productId
	// writes to one document rather than creating a second one.
	@Id
	@Indexed
	private String productId;
	private String parentCategoryId;
	private String displayName;
	private String longDescription;
	private String defaultColorCode;
	// The setters of onlineOnly, backInStock and newColorsAvailable take Optional<BigDecimal>, not
	// Boolean. Null in any of these fields means no value has been supplied since construction or
	// loading.
	private Boolean onlineOnly;
	private Boolean backInStock;
	private Boolean newColorsAvailable;
	private Boolean customText1;
	private String customText1Date;
	private String customText1Value;
	private Boolean customText2;
	private String customText2Date;
	private String customText2Value;
	private String brand;
	private String description;
	private String manufacturer;
	private String merchandiseClass;
	private String styleNumber;
	private List<Color> colors;
	// childSkus is one of the three fields that decide equality and the hash code, so it matters
	// whenever products are kept in sets or used as map keys.
	private List<String> childSkus;
	// familyProducts holds whole Product objects. equals, hashCode and toString leave it out, so a
	// product that appears in its own family cannot make those methods recurse.
	private List<Product> familyProducts;
	private Map<String, String> familyProductsIds;
	// The class-level index definitions refer to this field by the name "skusInfo". If it is
	// renamed, those indexes point at a path that is no longer written.
	private List<Sku> skusInfo;
	private List<String> facets;
	private BigDecimal ratings;
	private Boolean isAvailable;
	private Boolean isInternational;
	private Boolean webExclusive;
	private Boolean includeInSearch;
	private Boolean includeInMobile;
	private Boolean onSale;
	private Boolean newProduct;
	private Boolean isShippableToCalifornia;
	private String supplierSku;
	private Boolean isPetite;
	private String moreInfo;
	private Boolean requestSwatches;
	private Boolean brandSizeGuide;
	private List<String> similarSkus;
	private Boolean wallpaperCalculator;
	private Boolean upholsterySwatch;
	private String shippingAndReturns;
	private String templateUrl;
	private List<String> fixedRelatedProducts;
	private List<String> crossSells;
	
	private List<String> sizes;

	// Spring Data's @Transient keeps sizeNames out of the stored document. It is therefore null on
	// every product read back from the collection until it is set again in memory.
	@Transient
	private List<Size> sizeNames;
	
	private Boolean isLeaderPresent;

	private Boolean isVideoEnabled;
	private Boolean videos;
	private Set<String> sizeCategories;
	
	private String backInStockDate;
	private Boolean colorVariantDisplay;
	private Boolean displayIfSoldOut;
	private Boolean enableSizeChart;
	private Boolean containsHazMat;
	private String ipBrandCode;
	private Boolean justAdded;
	private String keywords;
	private Integer marketingPriority;
	private Boolean isNew;
	private String newExpirationDate;
	private String newColorsAvailableDate;
	private Boolean preorderFlag;
	private Boolean priceRange;
	private String promoText;
	private Boolean sale;
	private String saleDate;
	private String seo;
	private String sizeGuide;
	private String social;
	private String unbrandedItemDescription;
	private String startDate;
	private String notes;
	private List<String> auxiliaryMedia;
	private List<String> countriesNotShippable;
	private List<String> displayForCountries;
	
	private List<SimilarSku> similarProductSkus;
	private Boolean isGiftCard;
	private String familyProductInfo;
	private String composition;
	private String care;
	private String season;
	private String year;
	private String origin;
	private String modelNotes;
	private String dimensions;
	private Boolean isEgiftCard;
	private String artistAuthor;
	private Boolean removeForLegal;
	private List<String> crossSellProducts;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getParentCategoryId() {
		return parentCategoryId;
	}

	public void setParentCategoryId(String parentcategoryId) {
		this.parentCategoryId = parentcategoryId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	public List<Product> getFamilyProducts() {
		return familyProducts;
	}

	public void setFamilyProducts(List<Product> familyProducts) {
		this.familyProducts = familyProducts;
	}

	public Map<String, String> getFamilyProductsIds() {
		return familyProductsIds;
	}

	public void setFamilyProductsIds(Map<String, String> familyProductsIds) {
		this.familyProductsIds = familyProductsIds;
	}

	public List<Color> getColors() {
		return colors;
	}

	public void setColors(List<Color> colors) {
		this.colors = colors;
	}

	public String getDefaultColorCode() {
		return defaultColorCode;
	}

	public void setDefaultColorCode(String defaultColorCode) {
		this.defaultColorCode = defaultColorCode;
	}

	/**
	 * @return the ratings
	 */
	public BigDecimal getRatings() {
		return ratings;
	}

	/**
	 * @param ratings
	 *            the ratings to set
	 */
	public void setRatings(Optional<BigDecimal> ratings) {
		// An absent Optional clears ratings to null, unlike the flag setters below, which keep
		// their old value when absent. Passing a null Optional reference throws
		// NullPointerException.
		this.ratings = ratings.orNull();
	}
	
	/**
	 * @return the onlineOnly
	 */
	public Boolean getOnlineOnly() {
		// The getter returns Boolean while the setter takes Optional<BigDecimal>, so the two do
		// not form one property of a single type.
		return onlineOnly;
	}

	/**
	 * @param onlineOnly
	 *            the onlineOnly to set
	 */
	public void setOnlineOnly(Optional<BigDecimal> onlineOnly) {
		// An absent Optional leaves the current value untouched, so a later absent call cannot
		// reset a set flag to null. A null Optional reference throws NullPointerException.
		if(onlineOnly.isPresent()){
		 // Any present number first makes the flag false. Only a value numerically equal to one
		 // then turns it true.
		 this.onlineOnly=Boolean.FALSE;
		 // compareTo ignores scale, so 1, 1.0 and 1.00 all give true, while 0, 2, -1 or 0.5 give
		 // false. Switching to equals would reject 1.0, because its scale differs from that of
		 // BigDecimal.ONE.
		 if(onlineOnly.get().compareTo(BigDecimal.ONE)==0)
			 this.onlineOnly=Boolean.TRUE;
		}
	}

	/**
	 * @return the backInStock
	 */
	public Boolean getBackInStock() {
		return backInStock;
	}

	/**
	 * @param backInStock
	 *            the backInStock to set
	 */
	public void setBackInStock(Optional<BigDecimal> backInStock) {
		
		// This uses the same mapping as setOnlineOnly: absent keeps the old value, a value equal
		// to one by compareTo gives true, and any other number gives false.
		if(backInStock.isPresent()){
			this.backInStock=Boolean.FALSE;
			 if(backInStock.get().compareTo(BigDecimal.ONE)==0)
				 this.backInStock=Boolean.TRUE;
			}	
	}

	/**
	 * @return the newColorsAvailable
	 */
	public Boolean getNewColorsAvailable() {
		return newColorsAvailable;
	}

	/**
	 * @param newColorsAvailable
	 *            the newColorsAvailable to set
	 */
	public void setNewColorsAvailable(Optional<BigDecimal> newColorsAvailable) {
		
		// This uses the same mapping as setOnlineOnly: absent keeps the old value, a value equal
		// to one by compareTo gives true, and any other number gives false.
		if(newColorsAvailable.isPresent()){
			this.newColorsAvailable=Boolean.FALSE;
			 if(newColorsAvailable.get().compareTo(BigDecimal.ONE)==0)
				 this.newColorsAvailable=Boolean.TRUE;
			}
		
	}

	/**
	 * @return the customText1
	 */
	public Boolean getCustomText1() {
		return customText1;
	}

	/**
	 * @param customText
	 *            the customText to set
	 */
	public void setCustomText1(Boolean customText) {
		this.customText1 = customText;
	}

	/**
	 * @return the customText1Date
	 */
	public String getCustomText1Date() {
		return customText1Date;
	}

	/**
	 * @param customTextDate
	 *            the customTextDate to set
	 */
	public void setCustomText1Date(String customTextDate) {
		this.customText1Date = customTextDate;
	}

	/**
	 * @return the customText1Value
	 */
	public String getCustomText1Value() {
		return customText1Value;
	}

	/**
	 * @param customTextValue
	 *            the customTextValue to set
	 */
	public void setCustomText1Value(String customTextValue) {
		this.customText1Value = customTextValue;
	}

	/**
	 * @return the customText2
	 */
	public Boolean getCustomText2() {
		return customText2;
	}

	/**
	 * @param customText
	 *            the customText to set
	 */
	public void setCustomText2(Boolean customText) {
		this.customText2 = customText;
	}

	/**
	 * @return the customText2Date
	 */
	public String getCustomText2Date() {
		return customText2Date;
	}

	/**
	 * @param customTextDate
	 *            the customTextDate to set
	 */
	public void setCustomText2Date(String customTextDate) {
		this.customText2Date = customTextDate;
	}

	/**
	 * @return the customText2Value
	 */
	public String getCustomText2Value() {
		return customText2Value;
	}

	/**
	 * @param customTextValue
	 *            the customTextValue to set
	 */
	public void setCustomText2Value(String customTextValue) {
		this.customText2Value = customTextValue;
	}

	/**
	 * @return the brand
	 */
	public String getBrand() { 
		return brand;
	}

	/**
	 * @param brand
	 *            the brand to set
	 */
	public void setBrand(String brand) { 
		this.brand = brand;
	}

	/**
	 * @return the manufacturer
	 */
	public String getManufacturer() {
		return manufacturer;
	}

	/**
	 * @param manufacturer
	 *            the manufacturer to set
	 */
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	public List<String> getChildSkus() {
		return childSkus;
	}

	public void setChildSkus(List<String> childSkus) {
		this.childSkus = childSkus;
	}

	/**
	 * @return the skusInfo
	 */
	public List<Sku> getSkusInfo() {
		return skusInfo;
	}

	/**
	 * @param skusInfo
	 *            the skusInfo to set
	 */
	public void setSkusInfo(List<Sku> skusInfo) {
		this.skusInfo = skusInfo;
	}

	/**
	 * @return the facets
	 */
	public List<String> getFacets() {
		return facets;
	}

	/**
	 * @param facets
	 *            the facets to set
	 */
	public void setFacets(List<String> facets) {
		this.facets = facets;
	}

	/**
	 * @return the isAvailable
	 */
	public Boolean getIsAvailable() {
		return isAvailable;
	}

	/**
	 * @param isAvailable
	 *            the isAvailable to set
	 */
	public void setIsAvailable(Boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

	/**
	 * @return the isInternational
	 */
	public Boolean getIsInternational() {
		return isInternational;
	}

	/**
	 * @param isInternational
	 *            the isInternational to set
	 */
	public void setIsInternational(Boolean isInternational) {
		this.isInternational = isInternational;
	}

	/**
	 * @return the webExclusive
	 */
	public Boolean getWebExclusive() {
		return webExclusive;
	}

	/**
	 * @param webExclusive
	 *            the webExclusive to set
	 */
	public void setWebExclusive(Boolean webExclusive) {
		this.webExclusive = webExclusive;
	}

	/**
	 * @return the includeInSearch
	 */
	public Boolean getIncludeInSearch() {
		return includeInSearch;
	}

	/**
	 * @param includeInSearch
	 *            the includeInSearch to set
	 */
	public void setIncludeInSearch(Boolean includeInSearch) {
		this.includeInSearch = includeInSearch;
	}

	/**
	 * @return the includeInMobile
	 */
	public Boolean getIncludeInMobile() {
		return includeInMobile;
	}

	/**
	 * @param includeInMobile
	 *            the includeInMobile to set
	 */
	public void setIncludeInMobile(Boolean includeInMobile) {
		this.includeInMobile = includeInMobile;
	}

	public String getMerchandiseClass() {
		return merchandiseClass;
	}

	public void setMerchandiseClass(String merchandiseClass) {
		this.merchandiseClass = merchandiseClass;
	}

	/**
	 * @return the styleNumber
	 */
	public String getIpStyleNumber() {
		// getIpStyleNumber and getStyleNumber read the same field, so a write through either
		// setter shows through both getters. A bean-based serializer sees two properties,
		// ipStyleNumber and styleNumber, carrying one value.
		return styleNumber;
	}

	/**
	 * @param styleNumber
	 *            the styleNumber to set
	 */
	public void setIpStyleNumber(String styleNumber) {
		// This writes the same field as setStyleNumber.
		this.styleNumber = styleNumber;
	}

	public Boolean getOnSale() {
		return onSale;
	}

	public void setOnSale(Boolean onSale) {
		this.onSale = onSale;
	}

	public Boolean getNewProduct() {
		return newProduct;
	}

	public void setNewProduct(Boolean newProduct) {
		this.newProduct = newProduct;
	}

	/**
	 * @return the isShippableToCalifornia
	 */
	public Boolean getIsShippableToCalifornia() {
		return isShippableToCalifornia;
	}

	/**
	 * @param isShippableToCalifornia
	 *            the isShippableToCalifornia to set
	 */
	public void setIsShippableToCalifornia(Boolean isShippableToCalifornia) {
		this.isShippableToCalifornia = isShippableToCalifornia;
	}

	/**
	 * @return the supplierSku
	 */
	public String getSupplierSku() {
		return supplierSku;
	}

	/**
	 * @param supplierSku
	 *            the supplierSku to set
	 */
	public void setSupplierSku(String supplierSku) {
		this.supplierSku = supplierSku;
	}

	/**
	 * @return the isPetite
	 */
	public Boolean getIsPetite() {
		return isPetite;
	}

	/**
	 * @param isPetite
	 *            the isPetite to set
	 */
	public void setIsPetite(Boolean isPetite) {
		this.isPetite = isPetite;
	}

	/**
	 * @return the moreInfo
	 */
	public String getMoreInfo() {
		return moreInfo;
	}

	/**
	 * @param moreInfo
	 *            the moreInfo to set
	 */
	public void setMoreInfo(String moreInfo) {
		this.moreInfo = moreInfo;
	}

	/**
	 * @return the requestSwatches
	 */
	public Boolean getRequestSwatches() {
		return requestSwatches;
	}

	/**
	 * @param requestSwatches
	 *            the requestSwatches to set
	 */
	public void setRequestSwatches(Boolean requestSwatches) {
		this.requestSwatches = requestSwatches;
	}

	/**
	 * @return the brandSizeGuide
	 */
	public Boolean getBrandSizeGuide() {
		return brandSizeGuide;
	}

	/**
	 * @param brandSizeGuide
	 *            the brandSizeGuide to set
	 */
	public void setBrandSizeGuide(Boolean brandSizeGuide) {
		this.brandSizeGuide = brandSizeGuide;
	}

	/**
	 * @return the similarSkus
	 */
	public List<String> getSimilarSkus() {
		return similarSkus;
	}

	/**
	 * @param similarSkus
	 *            the similarSkus to set
	 */
	public void setSimilarSkus(List<String> similarSkus) {
		this.similarSkus = similarSkus;
	}

	/**
	 * @return the similarProductSkus
	 */
	public List<SimilarSku> getSimilarProductSkus() {
		return similarProductSkus;
	}

	/**
	 * @param similarProductSkus
	 *            the similarProductSkus to set
	 */
	public void setSimilarProductSkus(List<SimilarSku> similarProductSkus) {
		this.similarProductSkus = similarProductSkus;
	}

	/**
	 * @return the wallpaperCalculator
	 */
	public Boolean getWallpaperCalculator() {
		return wallpaperCalculator;
	}

	/**
	 * @param wallpaperCalculator
	 *            the wallpaperCalculator to set
	 */
	public void setWallpaperCalculator(Boolean wallpaperCalculator) {
		this.wallpaperCalculator = wallpaperCalculator;
	}

	/**
	 * @return the upholsterySwatch
	 */
	public Boolean getUpholsterySwatch() {
		return upholsterySwatch;
	}

	/**
	 * @param upholsterySwatch
	 *            the upholsterySwatch to set
	 */
	public void setUpholsterySwatch(Boolean upholsterySwatch) {
		this.upholsterySwatch = upholsterySwatch;
	}

	/**
	 * @return the shippingAndReturns
	 */
	public String getShippingAndReturns() {
		return shippingAndReturns;
	}

	/**
	 * @param shippingAndReturns
	 *            the shippingAndReturns to set
	 */
	public void setShippingAndReturns(String shippingAndReturns) {
		this.shippingAndReturns = shippingAndReturns;
	}

	/**
	 * @return the templateUrl
	 */
	public String getTemplateUrl() {
		return templateUrl;
	}

	/**
	 * @param templateUrl
	 *            the templateUrl to set
	 */
	public void setTemplateUrl(String templateUrl) {
		this.templateUrl = templateUrl;
	}

	/**
	 * @return the fixedRelatedProducts
	 */
	public List<String> getFixedRelatedProducts() {
		return fixedRelatedProducts;
	}

	/**
	 * @param fixedRelatedProducts
	 *            the fixedRelatedProducts to set
	 */
	public void setFixedRelatedProducts(List<String> fixedRelatedProducts) {
		this.fixedRelatedProducts = fixedRelatedProducts;
	}

	/**
	 * @return the crossSells
	 */
	public List<String> getCrossSells() {
		return crossSells;
	}

	/**
	 * @param crossSells
	 *            the crossSells to set
	 */
	public void setCrossSells(List<String> crossSells) {
		this.crossSells = crossSells;
	}

	/**
	 * @return the sizes
	 */
	public List<String> getSizes() {
		return sizes;
	}

	/**
	 * @param sizes
	 *            the sizes to set
	 */
	public void setSizes(List<String> sizes) {
		this.sizes = sizes;
	}

	/**
	 * @return the sizeNames
	 */
	public List<Size> getSizeNames() {
		// This is null for any product loaded from storage, since the field is transient.
		return sizeNames;
	}

	/**
	 * @param sizeNames
	 *            the sizeNames to set
	 */
	public void setSizeNames(List<Size> sizeNames) {
		this.sizeNames = sizeNames;
	}

	/**
	 * @return the isLeaderPresent
	 */
	public Boolean getIsLeaderPresent() {
		return isLeaderPresent;
	}

	/**
	 * @param isLeaderPresent
	 *            the isLeaderPresent to set
	 */
	public void setIsLeaderPresent(Boolean isLeaderPresent) {
		this.isLeaderPresent = isLeaderPresent;
	}

	/**
	 * @return the isVideoEnabled
	 */
	public Boolean getIsVideoEnabled() {
		return isVideoEnabled;
	}

	/**
	 * @param isVideoEnabled
	 *            the isVideoEnabled to set
	 */
	public void setIsVideoEnabled(Boolean isVideoEnabled) {
		this.isVideoEnabled = isVideoEnabled;
	}

	/**
	 * @return the videos
	 */
	public Boolean getVideos() {
		return videos;
	}

	/**
	 * @param videos
	 *            the videos to set
	 */
	public void setVideos(Boolean videos) {
		this.videos = videos;
	}

	/**
	 * @param sizeCategories
	 *            the sizeCategories to set
	 */
	public void setSizeCategories(Set<String> sizeCategories) {
		this.sizeCategories = sizeCategories;
	}

	/**
	 * @return the sizeCategories
	 */
	public Set<String> getSizeCategories() {
		return sizeCategories;
	}

	/**
	 * @return the styleNumber
	 */
	public String getStyleNumber() {
		// This reads the same field as getIpStyleNumber.
		return styleNumber;
	}

	/**
	 * @param styleNumber
	 *            the styleNumber to set
	 */
	public void setStyleNumber(String styleNumber) {
		this.styleNumber = styleNumber;
	}

	/**
	 * @return the backInStockDate
	 */
	public String getBackInStockDate() {
		return backInStockDate;
	}

	/**
	 * @param backInStockDate
	 *            the backInStockDate to set
	 */
	public void setBackInStockDate(String backInStockDate) {
		this.backInStockDate = backInStockDate;
	}

	/**
	 * @return the colorVariantDisplay
	 */
	public Boolean getColorVariantDisplay() {
		return colorVariantDisplay;
	}

	/**
	 * @param colorVariantDisplay
	 *            the colorVariantDisplay to set
	 */
	public void setColorVariantDisplay(Boolean colorVariantDisplay) {
		this.colorVariantDisplay = colorVariantDisplay;
	}

	/**
	 * @return the displayIfSoldOut
	 */
	public Boolean getDisplayIfSoldOut() {
		return displayIfSoldOut;
	}

	/**
	 * @param displayIfSoldOut
	 *            the displayIfSoldOut to set
	 */
	public void setDisplayIfSoldOut(Boolean displayIfSoldOut) {
		this.displayIfSoldOut = displayIfSoldOut;
	}

	/**
	 * @return the enableSizeChart
	 */
	public Boolean getEnableSizeChart() {
		return enableSizeChart;
	}

	/**
	 * @param enableSizeChart
	 *            the enableSizeChart to set
	 */
	public void setEnableSizeChart(Boolean enableSizeChart) {
		this.enableSizeChart = enableSizeChart;
	}

	/**
	 * @return the containsHazMat
	 */
	public Boolean getContainsHazMat() {
		return containsHazMat;
	}

	/**
	 * @param containsHazMat
	 *            the containsHazMat to set
	 */
	public void setContainsHazMat(Boolean containsHazMat) {
		this.containsHazMat = containsHazMat;
	}

	/**
	 * @return the ipBrandCode
	 */
	public String getIpBrandCode() {
		return ipBrandCode;
	}

	/**
	 * @param ipBrandCode
	 *            the ipBrandCode to set
	 */
	public void setIpBrandCode(String ipBrandCode) {
		this.ipBrandCode = ipBrandCode;
	}

	/**
	 * @return the justAdded
	 */
	public Boolean getJustAdded() {
		return justAdded;
	}

	/**
	 * @param justAdded
	 *            the justAdded to set
	 */
	public void setJustAdded(Boolean justAdded) {
		this.justAdded = justAdded;
	}

	/**
	 * @return the keywords
	 */
	public String getKeywords() {
		return keywords;
	}

	/**
	 * @param keywords
	 *            the keywords to set
	 */
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	/**
	 * @return the marketingPriority
	 */
	public Integer getMarketingPriority() {
		return marketingPriority;
	}

	/**
	 * @param marketingPriority
	 *            the marketingPriority to set
	 */
	public void setMarketingPriority(Integer marketingPriority) {
		this.marketingPriority = marketingPriority;
	}

	/**
	 * @return the isNew
	 */
	public Boolean getIsNew() {
		return isNew;
	}

	/**
	 * @param isNew
	 *            the isNew to set
	 */
	public void setIsNew(Boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * @return the newExpirationDate
	 */
	public String getNewExpirationDate() {
		return newExpirationDate;
	}

	/**
	 * @param newExpirationDate
	 *            the newExpirationDate to set
	 */
	public void setNewExpirationDate(String newExpirationDate) {
		this.newExpirationDate = newExpirationDate;
	}

	/**
	 * @return the newColorsAvailableDate
	 */
	public String getNewColorsAvailableDate() {
		return newColorsAvailableDate;
	}

	/**
	 * @param newColorsAvailableDate
	 *            the newColorsAvailableDate to set
	 */
	public void setNewColorsAvailableDate(String newColorsAvailableDate) {
		this.newColorsAvailableDate = newColorsAvailableDate;
	}

	/**
	 * @return the preorderFlag
	 */
	public Boolean getPreorderFlag() {
		return preorderFlag;
	}

	/**
	 * @param preorderFlag
	 *            the preorderFlag to set
	 */
	public void setPreorderFlag(Boolean preorderFlag) {
		this.preorderFlag = preorderFlag;
	}

	/**
	 * @return the priceRange
	 */
	public Boolean getPriceRange() {
		return priceRange;
	}

	/**
	 * @param priceRange
	 *            the priceRange to set
	 */
	public void setPriceRange(Boolean priceRange) {
		this.priceRange = priceRange;
	}

	/**
	 * @return the promoText
	 */
	public String getPromoText() {
		return promoText;
	}

	/**
	 * @param promoText
	 *            the promoText to set
	 */
	public void setPromoText(String promoText) {
		this.promoText = promoText;
	}

	/**
	 * @return the sale
	 */
	public Boolean getSale() {
		return sale;
	}

	/**
	 * @param sale
	 *            the sale to set
	 */
	public void setSale(Boolean sale) {
		this.sale = sale;
	}

	/**
	 * @return the saleDate
	 */
	public String getSaleDate() {
		return saleDate;
	}

	/**
	 * @param saleDate
	 *            the saleDate to set
	 */
	public void setSaleDate(String saleDate) {
		this.saleDate = saleDate;
	}

	/**
	 * @return the seo
	 */
	public String getSeo() {
		return seo;
	}

	/**
	 * @param seo
	 *            the seo to set
	 */
	public void setSeo(String seo) {
		this.seo = seo;
	}

	/**
	 * @return the sizeGuide
	 */
	public String getSizeGuide() {
		return sizeGuide;
	}

	/**
	 * @param sizeGuide
	 *            the sizeGuide to set
	 */
	public void setSizeGuide(String sizeGuide) {
		this.sizeGuide = sizeGuide;
	}

	/**
	 * @return the social
	 */
	public String getSocial() {
		return social;
	}

	/**
	 * @param social
	 *            the social to set
	 */
	public void setSocial(String social) {
		this.social = social;
	}

	/**
	 * @return the unbrandedItemDescription
	 */
	public String getUnbrandedItemDescription() {
		return unbrandedItemDescription;
	}

	/**
	 * @param unbrandedItemDescription
	 *            the unbrandedItemDescription to set
	 */
	public void setUnbrandedItemDescription(String unbrandedItemDescription) {
		this.unbrandedItemDescription = unbrandedItemDescription;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the notes
	 */
	public String getNotes() {
		return notes;
	}

	/**
	 * @param notes
	 *            the notes to set
	 */
	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * @return the auxiliaryMedia
	 */
	public List<String> getAuxiliaryMedia() {
		return auxiliaryMedia;
	}

	/**
	 * @param auxiliaryMedia
	 *            the auxiliaryMedia to set
	 */
	public void setAuxiliaryMedia(List<String> auxiliaryMedia) {
		this.auxiliaryMedia = auxiliaryMedia;
	}

	/**
	 * @return the countriesNotShippable
	 */
	public List<String> getCountriesNotShippable() {
		return countriesNotShippable;
	}

	/**
	 * @param countriesNotShippable
	 *            the countriesNotShippable to set
	 */
	public void setCountriesNotShippable(List<String> countriesNotShippable) {
		this.countriesNotShippable = countriesNotShippable;
	}

	/**
	 * @return the displayForCountries
	 */
	public List<String> getDisplayForCountries() {
		return displayForCountries;
	}

	/**
	 * @param displayForCountries
	 *            the displayForCountries to set
	 */
	public void setDisplayForCountries(List<String> displayForCountries) {
		this.displayForCountries = displayForCountries;
	}

	/**
	 * @return the isGiftCard
	 */
	public Boolean getIsGiftCard() {
		return isGiftCard;
	}

	/**
	 * @param isGiftCard
	 *            the isGiftCard to set
	 */
	public void setIsGiftCard(Boolean isGiftCard) {
		this.isGiftCard = isGiftCard;
	}

	/**
	 * @return the familyProductInfo
	 */
	public String getFamilyProductInfo() {
		return familyProductInfo;
	}

	/**
	 * @param familyProductInfo
	 *            the familyProductInfo to set
	 */
	public void setFamilyProductInfo(String familyProductInfo) {
		this.familyProductInfo = familyProductInfo;
	}

	/**
	 * @return the composition
	 */
	public String getComposition() {
		return composition;
	}

	/**
	 * @param composition
	 *            the composition to set
	 */
	public void setComposition(String composition) {
		this.composition = composition;
	}

	/**
	 * @return the care
	 */
	public String getCare() {
		return care;
	}

	/**
	 * @param care
	 *            the care to set
	 */
	public void setCare(String care) {
		this.care = care;
	}

	/**
	 * @return the season
	 */
	public String getSeason() {
		return season;
	}

	/**
	 * @param season
	 *            the season to set
	 */
	public void setSeason(String season) {
		this.season = season;
	}

	/**
	 * @return the year
	 */
	public String getYear() {
		return year;
	}

	/**
	 * @param year
	 *            the year to set
	 */
	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * @return the origin
	 */
	public String getOrigin() {
		return origin;
	}

	/**
	 * @param origin
	 *            the origin to set
	 */
	public void setOrigin(String origin) {
		this.origin = origin;
	}

	/**
	 * @return the modelNotes
	 */
	public String getModelNotes() {
		return modelNotes;
	}

	/**
	 * @param modelNotes
	 *            the modelNotes to set
	 */
	public void setModelNotes(String modelNotes) {
		this.modelNotes = modelNotes;
	}

	/**
	 * @return the dimensions
	 */
	public String getDimensions() {
		return dimensions;
	}

	/**
	 * @param dimensions
	 *            the dimensions to set
	 */
	public void setDimensions(String dimensions) {
		this.dimensions = dimensions;
	}

	/**
	 * @return the isEgiftCard
	 */
	public Boolean getIsEgiftCard() {
		return isEgiftCard;
	}

	/**
	 * @param isEgiftCard
	 *            the isEgiftCard to set
	 */
	public void setIsEgiftCard(Boolean isEgiftCard) {
		this.isEgiftCard = isEgiftCard;
	}

	/**
	 * @return the artistAuthor
	 */
	public String getArtistAuthor() {
		return artistAuthor;
	}

	/**
	 * @param artistAuthor
	 *            the artistAuthor to set
	 */
	public void setArtistAuthor(String artistAuthor) {
		this.artistAuthor = artistAuthor;
	}

	/**
	 * @return the removeForLegal
	 */
	public Boolean getRemoveForLegal() {
		return removeForLegal;
	}

	/**
	 * @param removeForLegal
	 *            the removeForLegal to set
	 */
	public void setRemoveForLegal(Boolean removeForLegal) {
		this.removeForLegal = removeForLegal;
	}

	/**
	 * @return the crossSellProducts
	 */
	public List<String> getCrossSellProducts() {
		return crossSellProducts;
	}

	/**
	 * @param crossSellProducts
	 *            the crossSellProducts to set
	 */
	public void setCrossSellProducts(List<String> crossSellProducts) {
		this.crossSellProducts = crossSellProducts;
	}

	// The hash code is built from exactly the three fields that equals compares, so equal products
	// always get equal hash codes. If productId, displayName or childSkus changes while the
	// product is in a hash-based set or is a map key, it stays filed under its old hash and
	// lookups miss it.
	@Override
	public int hashCode() {
		HashCodeBuilder bldr = new HashCodeBuilder();
		bldr.append(productId);
		bldr.append(displayName);
		// A list's hash depends on element order, which matches the order-sensitive List.equals
		// used in equals.
		bldr.append(childSkus);
		return bldr.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null, so equals(null) returns false. A subclass instance with
		// the same three values compares equal to a plain Product.
		if (obj instanceof Product) {
			Product rhs = (Product) obj;
			EqualsBuilder bldr = new EqualsBuilder();
			// Only productId, displayName and childSkus decide equality. Two products that differ
			// in every other field, such as colors, flags or skusInfo, are still equal. Two null
			// values in the same field count as equal.
			bldr.append(productId, rhs.productId);
			bldr.append(displayName, rhs.displayName);
			// childSkus is compared with List.equals, so the same SKU ids in a different order
			// make two products unequal. A null list equals only another null list.
			bldr.append(childSkus, rhs.childSkus);
			return bldr.isEquals();
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		// The short prefix style prints the simple class name, and the values are appended without
		// field names. For productId "p1", displayName "Tee" and childSkus [s1, s2] the output is
		// Product[p1,Tee,[s1, s2]], and a null value prints as <null>.
		ToStringBuilder bldr = new ToStringBuilder(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
		// These are the same three fields used for equality, so two products that print alike here
		// are equal, provided their values contain no commas or brackets that make the printed
		// form ambiguous.
		bldr.append(productId);
		bldr.append(displayName);
		bldr.append(childSkus);
		return bldr.toString();
	}

}
