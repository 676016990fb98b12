package com.renrinex.edts.core.domain;

import com.google.common.base.Optional;

import java.math.BigDecimal;
import java.util.List;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A catalog category as the category row mappers build it. Id and display name, with equals,
 * hashCode and toString over them, come from CategoryBasic.
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_DEFAULT)
public class Category extends CategoryBasic {
	private int version;
	private String description;
	private String longDesc;
	private String parentCatId;
	private String rootCategory;
	private String sizeGuideUrl;
	private List<String> products;
	/**
	 * The flag setters take Optional<BigDecimal>, like Product.setOnlineOnly: null means no value
	 * has been supplied.
	 */
	private Boolean includeInSearch;
	private Boolean fredhopperResult;
	private Boolean isFeature;
	private Boolean includeInMobile;

	public Category() {}

	public int getVersion() {
		return version;
	}
	public void setVersion(int version) {
		this.version = version;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getLongDesc() {
		return longDesc;
	}
	public void setLongDesc(String longDesc) {
		this.longDesc = longDesc;
	}
	public String getParentCatId() {
		return parentCatId;
	}
	public void setParentCatId(String parentCatId) {
		this.parentCatId = parentCatId;
	}
	public String getRootCategory() {
		return rootCategory;
	}
	public void setRootCategory(String rootCategory) {
		this.rootCategory = rootCategory;
	}
	public String getSizeGuideUrl() {
		return sizeGuideUrl;
	}
	public void setSizeGuideUrl(String sizeGuideUrl) {
		this.sizeGuideUrl = sizeGuideUrl;
	}
	public List<String> getProducts() {
		return products;
	}
	public void setProducts(List<String> products) {
		this.products = products;
	}
	public Boolean getIncludeInSearch() {
		return includeInSearch;
	}
	public void setIncludeInSearch(Optional<BigDecimal> includeInSearch) {
		this.includeInSearch = toFlag(includeInSearch, this.includeInSearch);
	}
	public Boolean getFredhopperResult() {
		return fredhopperResult;
	}
	public void setFredhopperResult(Optional<BigDecimal> fredhopperResult) {
		this.fredhopperResult = toFlag(fredhopperResult, this.fredhopperResult);
	}
	public Boolean getIsFeature() {
		return isFeature;
	}
	public void setIsFeature(Optional<BigDecimal> isFeature) {
		this.isFeature = toFlag(isFeature, this.isFeature);
	}
	public Boolean getIncludeInMobile() {
		return includeInMobile;
	}
	public void setIncludeInMobile(Optional<BigDecimal> includeInMobile) {
		this.includeInMobile = toFlag(includeInMobile, this.includeInMobile);
	}

	/**
	 * An absent value keeps the current flag; a number equal to one by compareTo (so 1 and 1.0
	 * alike) gives true, any other number false.
	 */
	private static Boolean toFlag(Optional<BigDecimal> value, Boolean current) {
		if (!value.isPresent())
			return current;
		return value.get().compareTo(BigDecimal.ONE) == 0;
	}
}
