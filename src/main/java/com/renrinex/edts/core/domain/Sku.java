/*
 * Holds the details of a single SKU: ids, text, stock quantities, size and colour, followed by
 * pricing, shipping and availability attributes. The core fields start as empty strings or an
 * empty list, while the rest start as null. Jackson is asked to leave out properties still at the
 * values a new instance is given. Equality, hashing and toString look at only ten of the fields,
 * so the later attributes never affect whether two Skus are equal.
 */
package com.renrinex.edts.core.domain;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Sku POJO class to encapsulate SKU details
 *
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_DEFAULT)
public class Sku {

	/**
	 * These string fields and productIds start as non-null empty values, so a new Sku returns ""
	 * or an empty list rather than null until a setter stores null.
	 */
	private String skuId = "";
	private List<String> productIds = Lists.newArrayList();
	private String displayName = "";
	private String description = "";
	/**
	 * The four quantities start null. Because they take part in equals through BigDecimal.equals,
	 * scale matters: a stockLevel of 5 on one Sku and 5.0 on another makes them unequal.
	 */
	private BigDecimal availableStatus;
	private BigDecimal stockLevel;
	private BigDecimal backorder;
	private BigDecimal preorder;
	private String sizeId = ""; 
	private String size = "";
	private String colorId = "";
	private String color = "";
	
	/**
	 * Every field from here down starts null and is left out of equals, hashCode and toString. Two
	 * Skus that differ only in, for example, priceLists, isAvailable or parentCategoryId therefore
	 * compare equal and print alike.
	 */
	private String type;
	private String availabilityDate;
	private List<PriceList> priceLists;
	private Boolean discountable;
	private Boolean giftWrappable;
	private Boolean hasShippingCharges;
	private String ipBrandCode;
	private Boolean isAvailable;
	private Boolean isDropShip;
	private BigDecimal overweightCharge;
	private String parentProduct;
	private String retailSku;
	private String shippingCharge;
	private String skuCode;
	private Boolean onlineOnly;

	private String parentCategoryId;

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public List<String> getProductIds() {
		return productIds;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show through
	 * getProductIds and change what equals and hashCode return.
	 */
	public void setProductIds(List<String> productIds) {
		this.productIds = productIds;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public BigDecimal getAvailableStatus() {
		return availableStatus;
	}

	public void setAvailableStatus(BigDecimal availableStatus) {
		this.availableStatus = availableStatus;
	}

	public BigDecimal getStockLevel() {
		return stockLevel;
	}

	public void setStockLevel(BigDecimal stockLevel) {
		this.stockLevel = stockLevel;
	}

	public BigDecimal getBackorder() {
		return backorder;
	}

	public void setBackorder(BigDecimal backorder) {
		this.backorder = backorder;
	}

	public BigDecimal getPreorder() {
		return preorder;
	}

	public void setPreorder(BigDecimal preorder) {
		this.preorder = preorder;
	}

	public String getSizeId() {
		return sizeId;
	}

	public void setSizeId(String sizeId) {
		this.sizeId = sizeId;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getColorId() {
		return colorId;
	}

	public void setColorId(String colorId) {
		this.colorId = colorId;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setAvailabilityDate(String availabilityDate) {
		this.availabilityDate = availabilityDate;
	}

	public String getAvailabilityDate() {
		return availabilityDate;
	}

	/**
	 * Stores the reference as given; null is accepted and stays null, because this field has no
	 * empty default.
	 */
	public void setPriceLists(List<PriceList> priceLists) {
		this.priceLists = priceLists;
	}

	public List<PriceList> getPriceLists() {
		return priceLists;
	}

	public Boolean getDiscountable() {
		return discountable;
	}

	public void setDiscountable(Boolean discountable) {
		this.discountable = discountable;
	}

	public Boolean getGiftWrappable() {
		return giftWrappable;
	}

	public void setGiftWrappable(Boolean giftWrappable) {
		this.giftWrappable = giftWrappable;
	}

	public Boolean getHasShippingCharges() {
		return hasShippingCharges;
	}

	public void setHasShippingCharges(Boolean hasShippingCharges) {
		this.hasShippingCharges = hasShippingCharges;
	}

	public String getIpBrandCode() {
		return ipBrandCode;
	}

	public void setIpBrandCode(String ipBrandCode) {
		this.ipBrandCode = ipBrandCode;
	}

	public Boolean getIsAvailable() {
		return isAvailable;
	}

	public void setIsAvailable(Boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

	public Boolean getIsDropShip() {
		return isDropShip;
	}

	public void setIsDropShip(Boolean isDropShip) {
		this.isDropShip = isDropShip;
	}

	public BigDecimal getOverweightCharge() {
		return overweightCharge;
	}

	public void setOverweightCharge(BigDecimal overweightCharge) {
		this.overweightCharge = overweightCharge;
	}

	public String getParentProduct() {
		return parentProduct;
	}

	public void setParentProduct(String parentProduct) {
		this.parentProduct = parentProduct;
	}

	public String getRetailSku() {
		return retailSku;
	}

	public void setRetailSku(String retailSku) {
		this.retailSku = retailSku;
	}

	public String getShippingCharge() {
		return shippingCharge;
	}

	public void setShippingCharge(String shippingCharge) {
		this.shippingCharge = shippingCharge;
	}

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public Boolean getOnlineOnly() {
		return onlineOnly;
	}

	public void setOnlineOnly(Boolean onlineOnly) {
		this.onlineOnly = onlineOnly;
	}

	public String getParentCategoryId() {
		return parentCategoryId;
	}

	public void setParentCategoryId(String parentCategoryId) {
		this.parentCategoryId = parentCategoryId;
	}

	/**
	 * Covers the same ten fields as equals, listing productIds before skuId. Order changes the
	 * hash value but not its consistency with equals. A field added to one of these methods must
	 * also be added to the other, or equal Skus could hash differently.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder bldr = new HashCodeBuilder();
		bldr.append(productIds);
		bldr.append(skuId);
		bldr.append(availableStatus);
		bldr.append(stockLevel);
		bldr.append(backorder);
		bldr.append(preorder);
		bldr.append(sizeId);
		bldr.append(size);
		bldr.append(colorId);
		bldr.append(color);
		return bldr.toHashCode();
	}

	/**
	 * Compares skuId, productIds, the four quantities and the size and colour fields with equals.
	 * A null and an empty string differ, so a Sku whose skuId was set to null is not equal to a
	 * fresh one holding "".
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Sku) {
			Sku rhs = (Sku) obj;
			EqualsBuilder bldr = new EqualsBuilder();
			bldr.append(skuId, rhs.skuId);
			bldr.append(productIds, rhs.productIds);
			bldr.append(availableStatus, rhs.availableStatus);
			bldr.append(stockLevel, rhs.stockLevel);
			bldr.append(backorder, rhs.backorder);
			bldr.append(preorder, rhs.preorder);
			bldr.append(sizeId, rhs.sizeId);
			bldr.append(size, rhs.size);
			bldr.append(colorId, rhs.colorId);
			bldr.append(color, rhs.color);
			return bldr.isEquals();
		} else {
			return false;
		}
	}

	/**
	 * Values are appended without field names, so the output is positional, such as
	 * Sku[123,[456],<null>,...], and nulls print as <null>. Reading it requires knowing the append
	 * order.
	 */
	@Override
	public String toString() {
		ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		bldr.append(skuId);
		bldr.append(productIds);
		bldr.append(availableStatus);
		bldr.append(stockLevel);
		bldr.append(backorder);
		bldr.append(preorder);
		bldr.append(sizeId);
		bldr.append(size);
		bldr.append(colorId);
		bldr.append(color);
		return bldr.toString();
	}
}
