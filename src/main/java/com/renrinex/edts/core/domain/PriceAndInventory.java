/*
 * Holds a product's id together with its sku identifiers and its per-sku price and inventory
 * entries, stored in the Mongo "products" collection with productId as the document id. Equality,
 * hashing and the string form all look only at productId and skus, so two instances that differ
 * just in skusInfo compare equal. The getters return the live lists, and the setters keep whatever
 * list they are given without copying it.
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
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Custom encapsulation class for price and inventory data.
 */
@Document(collection = "products")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_DEFAULT)
public class PriceAndInventory {

    /**
     * With productId starting as an empty string and both lists starting as empty mutable lists,
     * the getters never return null unless a setter is passed null.
     */
    @Id
    private String productId = "";
    private List<String> skus = Lists.newArrayList();
    private List<SkuForPriceAndInventory> skusInfo = Lists.newArrayList();

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<String> getSkus() {
        return skus;
    }

    public void setSkus(List<String> skus) {
        this.skus = skus;
    }

    public List<SkuForPriceAndInventory> getSkusInfo() {
        return skusInfo;
    }

    public void setSkusInfo(List<SkuForPriceAndInventory> skusInfo) {
        this.skusInfo = skusInfo;
    }

    /**
     * Hashes the same two fields that equals compares, which keeps equal objects producing equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder bldr = new HashCodeBuilder();
        bldr.append(productId);
        bldr.append(skus);
        return bldr.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PriceAndInventory) {
            PriceAndInventory rhs = (PriceAndInventory) obj;
            EqualsBuilder bldr = new EqualsBuilder();
            bldr.append(productId, rhs.productId);
            bldr.append(skus, rhs.skus);
            return bldr.isEquals();
        } else
            return false;
    }

    /**
     * Prints productId and skus without field names, and leaves out skusInfo.
     */
    @Override
    public String toString() {
        ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        bldr.append(productId);
        bldr.append(skus);
        return bldr.toString();
    }

}
