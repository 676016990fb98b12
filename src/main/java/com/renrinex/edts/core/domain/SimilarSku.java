/*
 * A plain pair of a SKU id and a product id, with value equality over both fields.
 */
package com.renrinex.edts.core.domain;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * SimilarSku Pojo class with simple similar product details
 *
 */
public class SimilarSku {

	private String skuId;
	private String productId;

	/**
	 * Default Constructor
	 */
	public SimilarSku() {}

	/**
	 * Construct a SimilarSku POJO
	 * 
	 * @param skuId
	 * 		Sku Id
	 * @param productId
	 * 		Product Id
	 */
	public SimilarSku(final String skuId, final String productId) {
		// Stores both ids as given, with no null or empty check.
		this.skuId = skuId;
		this.productId = productId;
	}

	public String getSkuId() {
		return skuId;
	}
	
	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}
	
	public String getProductId() {
		return productId;
	}
	
	public void setProductId(String productId) {
		this.productId = productId;
	}
	
	/**
	 * Hashes both ids, so two SimilarSku objects holding the same pair collide as intended for use
	 * in sets or as map keys.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder bldr = new HashCodeBuilder();
		bldr.append(skuId);
		bldr.append(productId);
		return bldr.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test also accepts subclasses, and the ids are compared with equals, so
		// nulls on both sides count as a match.
		if (obj instanceof SimilarSku) {
			SimilarSku rhs = (SimilarSku) obj;
			EqualsBuilder bldr = new EqualsBuilder();
			bldr.append(skuId, rhs.skuId);
			bldr.append(productId, rhs.productId);
			return bldr.isEquals();
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		bldr.append(skuId);
		bldr.append(productId);
		return bldr.toString();
	}
}
