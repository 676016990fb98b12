/*
 * Maps a row to a Product from seven named columns, building it directly rather than through
 * ProductRowMapper, so fields it does not read keep whatever the Product constructor sets.
 */
package com.renrinex.edts.core.domain;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CatProdRowMapper extends CommonRowMapper {
	private static Logger logger = LoggerFactory.getLogger(CatProdRowMapper.class);
	private static final String ID_COLUMN           = "PRODUCT_ID";
	private static final String DISPLAY_NAME_COLUMN = "DISPLAY_NAME";
	private static final String DESCRIPTION_COLUMN  = "DESCRIPTION";
	private static final String BRAND_COLUMN = "BRAND";
	private static final String LONG_DESC_COLUMN = "LONG_DESCRIPTION";
	private static final String PARENT_CAT_ID_COLUMN = "PARENT_CAT_ID"; 
	private static final String MANUFACTURER_COLUMN  = "MANUFACTURER";
	
	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		Product product = new Product();
		// Every column after the id goes through parse, which returns its value unchanged, so a
		// NULL column stays null and nothing here is defaulted.
		product.setProductId(rs.getString(ID_COLUMN));
		product.setDisplayName(parse(rs.getString(DISPLAY_NAME_COLUMN)));
		product.setBrand(parse(rs.getString(BRAND_COLUMN)));
		product.setDescription(parse(rs.getString(DESCRIPTION_COLUMN)));
		product.setLongDescription(parse(rs.getString(LONG_DESC_COLUMN)));
		product.setParentCategoryId(parse(rs.getString(PARENT_CAT_ID_COLUMN)));
		product.setManufacturer(parse(rs.getString(MANUFACTURER_COLUMN)));
		
		return product;
	}
}
