/*
 * Carries one site's currency settings, its price-list names and a list and sale amount.
 * PriceListsRowMapper fills the five string fields from a SQL row and does not set the two
 * BigDecimal amounts. Equality, hashing and toString are built from those same five string fields
 * and ignore the amounts. As a result, two entries for the same site and lists are equal even when
 * their prices differ.
 */
package com.renrinex.edts.core.domain;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.springframework.data.annotation.Transient;

/**
 * Any property that is still null is left out of the JSON output, so an instance built only by
 * PriceListsRowMapper serialises without listPrice and salePrice.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PriceList {

    private String siteId;
    private String currencies;
    private String currencyCode;
    private BigDecimal listPrice;
    private BigDecimal salePrice;

    /**
     * Spring Data mapping does not persist these two fields. They still appear in JSON and still
     * take part in equals, hashCode and toString.
     */
    @Transient
    private String listPriceList;
    @Transient
    private String salePriceList;

    public String getSalePriceList() {
        return salePriceList;
    }

    public void setSalePriceList(String salePriceList) {
        this.salePriceList = salePriceList;
    }

    public String getListPriceList() {
        return listPriceList;
    }

    public void setListPriceList(String listPriceList) {
        this.listPriceList = listPriceList;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencies() {
        return currencies;
    }

    public void setCurrencies(String currencies) {
        this.currencies = currencies;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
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

    /**
     * Combines the same five fields that equals compares, in the same order, so equal objects hash
     * alike; listPrice and salePrice are not included.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder bldr = new HashCodeBuilder();
        bldr.append(siteId);
        bldr.append(currencies);
        bldr.append(currencyCode);
        bldr.append(listPriceList);
        bldr.append(salePriceList);
        return bldr.toHashCode();
    }

    /**
     * Returns false for null or for any object that is not a PriceList; otherwise it compares the
     * five identifying fields pairwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PriceList) {
            PriceList rhs = (PriceList) obj;
            EqualsBuilder bldr = new EqualsBuilder();
            bldr.append(siteId, rhs.siteId);
            bldr.append(currencies, rhs.currencies);
            bldr.append(currencyCode, rhs.currencyCode);
            bldr.append(listPriceList, rhs.listPriceList);
            bldr.append(salePriceList, rhs.salePriceList);
            return bldr.isEquals();
        } else
            return false;
    }

    @Override
    public String toString() {
        ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        bldr.append(siteId);
        bldr.append(currencies);
        bldr.append(currencyCode);
        bldr.append(listPriceList);
        bldr.append(salePriceList);
        return bldr.toString();
    }

}
