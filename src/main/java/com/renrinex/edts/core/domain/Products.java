/*
 * A MongoDB-mapped holder that groups a list of Product objects under one SKU id, which serves as
 * its document identifier. Equality depends on both the SKU id and the product list, while the
 * hash depends on the SKU id alone.
 */
package com.renrinex.edts.core.domain;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;

/**
 * Products POJO to encapsulate a collection of products indexed by SKU_ID
 *
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_DEFAULT)
public class Products {

	@Id
	@Indexed
	private String skuId;
	
	/**
	 * Starts as an empty mutable list, so a new instance never returns null here until the setter
	 * stores one; the setter keeps the caller's list itself.
	 */
	private List<Product> productList = Lists.newArrayList();

	public String getSkuId() {
		return skuId;
	}
	
	public List<Product> getProductList() {
		return productList;
	}

	public void setProductList(List<Product> productList) {
		this.productList = productList;
	}
	
	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	/**
	 * Only skuId feeds the hash, while equals also compares productList; this stays consistent,
	 * since equal objects always share skuId and therefore hash the same.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder bldr = new HashCodeBuilder();
		bldr.append(skuId);
		return bldr.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Products) {
			Products rhs = (Products) obj;
			EqualsBuilder bldr = new EqualsBuilder();
			bldr.append(skuId, rhs.skuId);
			bldr.append(productList, rhs.productList);
			return bldr.isEquals();
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		bldr.append(skuId);
		bldr.append(productList);
		return bldr.toString();
	}
}
