/*
 * Extends the base product mapping: super.mapRow builds the Product first, then this mapper sets
 * further flag, text and similar-SKU fields from the same row. Boolean columns are read with
 * getBoolean, and text columns pass through parseOrEmpty so NULL becomes "". The SIMILAR_SKUS
 * column holds comma-separated entries, each split on "::", and two helpers turn it into a list of
 * plain SKU strings and a list of SimilarSku pairs.
 */
package com.renrinex.edts.core.domain;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnthroProductRowMapper extends ProductRowMapper {
	private static Logger logger = LoggerFactory
			.getLogger(AnthroProductRowMapper.class);

	private static final String WEB_EXCLUSIVE_COLUMN    = "WEB_EXCLUSIVE";
	private static final String INCLUDE_IN_SEARCH_COLUMN    = "INCLUDE_IN_SEARCH";
	private static final String INCLUDE_IN_MOBILE_COLUMN    = "INCLUDE_IN_MOBILE";
	private static final String SHIP_RESTRICTION_COLUMN     = "SHIP_RESTRICTION";
	private static final String ON_SALE_COLUMN      = "ON_SALE";
	private static final String NEW_PRODUCT_COLUMN  = "NEW_PRODUCT";
	private static final String SUPPLIER_SKU = "SUPPLIER_SKU";
	private static final String IS_PETITE = "IS_PETITE";
	private static final String MORE_INFO = "MORE_INFO";
	private static final String REQ_SWATCHES = "REQ_SWATCHES";
	private static final String BRAND_SIZE_GUIDE = "BRAND_SIZE_GUIDE";
	private static final String SIMILAR_SKUS = "SIMILAR_SKUS";
	private static final String WALLPAPER_CALC = "WALLPAPER_CALC";
	private static final String WALLPAPER_SWATCH = "WALLPAPER_SWATCH";
	private static final String UPHOLSTERY_SWATCH = "UPHOLSTERY_SWATCH";
	private static final String SHIPPING_RETURNS = "SHIPPING_RETURNS";
	private static final String FAMILY_PRODUCT_INFO = "FAMILY_PRODUCT_INFO";

	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		// The cast depends on ProductRowMapper returning a Product; any other type throws
		// ClassCastException here.
		Product product = (Product)super.mapRow(rs, rowNum);

		// getBoolean returns a primitive, so SQL NULL already reads as false and the Boolean
		// overload of parseOrEmpty never receives null.
		product.setWebExclusive(parseOrEmpty(rs.getBoolean(WEB_EXCLUSIVE_COLUMN)));
		product.setIncludeInSearch(parseOrEmpty(rs.getBoolean(INCLUDE_IN_SEARCH_COLUMN)));
		product.setIncludeInMobile(parseOrEmpty(rs.getBoolean(INCLUDE_IN_MOBILE_COLUMN)));
		product.setOnSale(parseOrEmpty(rs.getBoolean(ON_SALE_COLUMN)));
		product.setNewProduct(parseOrEmpty(rs.getBoolean(NEW_PRODUCT_COLUMN)));
		product.setSupplierSku(parseOrEmpty(rs.getString(SUPPLIER_SKU)));
		product.setIsPetite(parseOrEmpty(rs.getBoolean(IS_PETITE)));
		product.setMoreInfo(parseOrEmpty(rs.getString(MORE_INFO)));
		product.setRequestSwatches(parseOrEmpty(rs.getBoolean(REQ_SWATCHES)));
		product.setBrandSizeGuide(parseOrEmpty(rs.getBoolean(BRAND_SIZE_GUIDE)));
		// The same column is read twice and parsed independently by the two helpers, so both lists
		// come from the same text.
		product.setSimilarSkus(deriveSimilarSkus(parseOrEmpty(rs.getString(SIMILAR_SKUS))));
		product.setSimilarProductSkus(deriveSimilarProductSkus(parseOrEmpty(rs.getString(SIMILAR_SKUS))));
		product.setWallpaperCalculator(parseOrEmpty(rs.getBoolean(WALLPAPER_CALC)));
		product.setUpholsterySwatch(parseOrEmpty(rs.getBoolean(UPHOLSTERY_SWATCH)));
		product.setShippingAndReturns(parseOrEmpty(rs.getString(SHIPPING_RETURNS)));
		product.setFamilyProductInfo(parseOrEmpty(rs.getString(FAMILY_PRODUCT_INFO)));
		
		return product;
	}

	/**
	 * Keeps the second "::" part of each comma-separated entry: "a::b::c,d::e,f" gives [b, e], and
	 * "f" has one part so it is skipped. Empty pieces are dropped before counting, so "a::::b"
	 * counts as two parts and yields b.
	 */
	private List<String> deriveSimilarSkus(String allSkus) {
		ImmutableList<String> skusList = split(allSkus, ",");
		List<String> ids = Lists.newArrayList();
		for (String item : skusList) {
			ImmutableList<String> sku = split(item, "::");
			if (!Iterables.isEmpty(sku) && sku.size() > 1)
				ids.add(parseOrEmpty(sku.get(1)));
		}
		logger.debug("Similar Skus : {}",ids);
		return ids;
	}
	
	/**
	 * Needs at least three parts per entry and pairs parts two and three: "a::b::c,d::e" gives one
	 * SimilarSku(b, c), while "d::e" is skipped.
	 */
	private List<SimilarSku> deriveSimilarProductSkus(String allSkus) {
		ImmutableList<String> skusList = split(allSkus, ",");
		List<SimilarSku> ids = Lists.newArrayList();
		for (String item : skusList) {
			ImmutableList<String> sku = split(item, "::");
			if (!Iterables.isEmpty(sku) && sku.size() > 2)
				ids.add(new SimilarSku(parseOrEmpty(sku.get(1)),parseOrEmpty(sku.get(2))));
		}
		logger.debug("Similar Skus : {}",ids);
		return ids;
	}
}
