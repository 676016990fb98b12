/*
 * Holds one SKU's id, product ids, stock figures and prices as a mutable bean for price and
 * inventory updates. It is serialized by Jackson 1.x with NON_DEFAULT inclusion, so properties
 * still equal to what a new instance holds are left out of the JSON: the empty id, the empty
 * product list and any null amount. equals and hashCode both read all eight fields, so equal
 * objects always hash alike. toString lists the same values by position.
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
 * SKU POJO used specifically for updating price and inventory.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_DEFAULT)
public class SkuForPriceAndInventory {

    /**
     * Starts as an empty string rather than null, so JSON output omits an id that was never set.
     */
    private String skuId = "";
    /**
     * Starts as an empty mutable list, so getProductIds never returns null unless a caller sets
     * null.
     */
    private List<String> productIds = Lists.newArrayList();
    /**
     * All six amounts start null; a null amount is both omitted from JSON and compared as equal
     * only to another null.
     */
    private BigDecimal availableStatus;
    private BigDecimal stockLevel;
    private BigDecimal backorder;
    private BigDecimal preorder;
    private BigDecimal listPrice;
    private BigDecimal salePrice;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public List<String> getProductIds() {
        // Returns the live list, not a copy, so a caller that adds ids changes this object's
        // equality and hash code.
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        // Stores the caller's list reference as given.
        this.productIds = productIds;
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

    public BigDecimal getListPrice() {
        return listPrice;
    }

    public void setListPrice(BigDecimal listPrice) {
        this.listPrice = listPrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals. The order differs from equals, which is harmless
        // because only the set of fields must match.
        HashCodeBuilder bldr = new HashCodeBuilder();
        bldr.append(productIds);
        bldr.append(skuId);
        bldr.append(availableStatus);
        bldr.append(stockLevel);
        bldr.append(backorder);
        bldr.append(preorder);
        bldr.append(listPrice);
        bldr.append(salePrice);
        return bldr.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or any other type fails instanceof and falls through to false.
        if (obj instanceof SkuForPriceAndInventory) {
            SkuForPriceAndInventory rhs = (SkuForPriceAndInventory) obj;
            EqualsBuilder bldr = new EqualsBuilder();
            bldr.append(skuId, rhs.skuId);
            // List equality is order-sensitive, so product ids [A, B] and [B, A] make two objects
            // unequal.
            bldr.append(productIds, rhs.productIds);
            // BigDecimal equality also compares scale, so a stock level of 1.0 and one of 1.00
            // make the objects unequal.
            bldr.append(availableStatus, rhs.availableStatus);
            bldr.append(stockLevel, rhs.stockLevel);
            bldr.append(backorder, rhs.backorder);
            bldr.append(preorder, rhs.preorder);
            bldr.append(listPrice, rhs.listPrice);
            bldr.append(salePrice, rhs.salePrice);
            return bldr.isEquals();
        }
        return false;
    }

    @Override
    public String toString() {
        // Values are appended without field names, so the output is positional, for example
        // SkuForPriceAndInventory[S1,[P1],...]; keep this order in step with the fields when
        // adding one.
        ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        bldr.append(skuId);
        bldr.append(productIds);
        bldr.append(availableStatus);
        bldr.append(stockLevel);
        bldr.append(backorder);
        bldr.append(preorder);
        bldr.append(listPrice);
        bldr.append(salePrice);
        return bldr.toString();
    }
}
