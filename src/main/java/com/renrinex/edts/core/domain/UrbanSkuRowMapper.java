/*
 * Extends the base SKU mapping with shipping, availability and code columns. The Sku always comes
 * from SkuRowMapper.mapRow first, so every base field is already set before these setters run on
 * the same object. Boolean columns read NULL as false through getBoolean, the overweight charge
 * keeps NULL as null, and text columns are copied unchanged.
 */
package com.renrinex.edts.core.domain;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UrbanSkuRowMapper extends SkuRowMapper {
    private static Logger logger = LoggerFactory.getLogger(UrbanSkuRowMapper.class);

    private static final String DISCOUNTABLE_COLUMN = "DISCOUNTABLE";
    private static final String GIFT_WRAPPABLE_COLUMN = "GIFT_WRAPPABLE";
    private static final String HAS_SHIPPING_CHARGES_COLUMN = "HAS_SHIPPING_CHARGES";
    private static final String IP_BRAND_CODE_COLUMN = "IP_BRAND_CODE";
    private static final String ISAVAILABLE_COLUMN = "ISAVAILABLE";
    private static final String IS_DROP_SHIP_COLUMN = "IS_DROP_SHIP";
    private static final String OVERWEIGHT_CHARGE_COLUMN = "OVERWEIGHT_CHARGE";
    private static final String PARENT_PROD_COLUMN = "PARENT_PROD";
    private static final String SHIPPING_CHARGE_COLUMN = "SHIPPING_CHARGE";
    private static final String SKU_CODE_COLUMN = "SKU_CODE";

    /**
     * @inheritDoc
     */
    @Override
    public Sku mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The parent must run first because it creates the Sku; the lines below only add fields to
        // it.
        Sku sku = super.mapRow(rs, rowNum);
        // getBoolean gives primitive false for SQL NULL, so parseOrEmpty's FALSE default is never
        // needed here.
        sku.setDiscountable(parseOrEmpty(rs.getBoolean(DISCOUNTABLE_COLUMN)));
        sku.setGiftWrappable(parseOrEmpty(rs.getBoolean(GIFT_WRAPPABLE_COLUMN)));
        sku.setHasShippingCharges(parseOrEmpty(rs.getBoolean(HAS_SHIPPING_CHARGES_COLUMN)));
        sku.setIpBrandCode(rs.getString(IP_BRAND_CODE_COLUMN));
        sku.setIsAvailable(parseOrEmpty(rs.getBoolean(ISAVAILABLE_COLUMN)));
        sku.setIsDropShip(parseOrEmpty(rs.getBoolean(IS_DROP_SHIP_COLUMN)));
        // parse returns the BigDecimal unchanged, so a NULL overweight charge stays null rather
        // than zero.
        sku.setOverweightCharge(parse(rs.getBigDecimal(OVERWEIGHT_CHARGE_COLUMN)));
        sku.setParentProduct(rs.getString(PARENT_PROD_COLUMN));
        // The shipping charge is read as text, not as a number, so no numeric conversion happens
        // here.
        sku.setShippingCharge(rs.getString(SHIPPING_CHARGE_COLUMN));
        sku.setSkuCode(rs.getString(SKU_CODE_COLUMN));
        return sku;
    }    
}
