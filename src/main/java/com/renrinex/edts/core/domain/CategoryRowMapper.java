/*
 * Turns the current row of a JDBC result set into a new Category, with one column per field. Most
 * text columns pass through the inherited parse helper, and the version goes through parseInt. The
 * product-ID column is split into a list. Nothing is kept between calls, so each row yields an
 * independent object.
 */
package com.renrinex.edts.core.domain;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CategoryRowMapper extends CommonRowMapper
{
	//=========================================================================
	// MEMBER VARIABLES
	//=========================================================================

	private static Logger logger = LoggerFactory.getLogger(CategoryRowMapper.class);

	//=========================================================================
	// CONSTANTS
	//=========================================================================

	private static final String ID_COLUMN               = "CATEGORY_ID";
	private static final String VERSION_COLUMN          = "VERSION";
	private static final String DISPLAY_NAME_COLUMN     = "DISPLAY_NAME";
	private static final String DESCRIPTION_COLUMN      = "DESCRIPTION";
	private static final String LONG_DESCRIPTION_COLUMN = "LONG_DESCRIPTION";
	private static final String PARENT_CAT_ID_COLUMN    = "PARENT_CAT_ID";
	/**
	 * The only column that is split into many values rather than mapped to one field.
	 */
	private static final String PRODUCTS_COLUMN         =  "PRODUCT_IDS";
	private static final String ROOT_CATEGORY_COLUMN    = "ROOT_CATEGORY";

	//=========================================================================
	// PUBLIC METHODS
	//=========================================================================

	@Override
	public Object mapRow (ResultSet resultSet, int rowNum) throws SQLException
	{
		Category category = new Category();

		// The ID is stored exactly as read, unlike the other text columns, which go through parse.
		category.setCategoryId      (      resultSet.getString(ID_COLUMN                               ));
		// VERSION is fetched as a string and converted by the inherited parseInt, not by
		// resultSet.getInt.
		category.setVersion         (parseInt(resultSet.getString(VERSION_COLUMN                       )));
		category.setDisplayName     (parse   (resultSet.getString(DISPLAY_NAME_COLUMN                  )));
		category.setDescription     (parse   (resultSet.getString(DESCRIPTION_COLUMN                   )));
		category.setLongDesc        (parse   (resultSet.getString(LONG_DESCRIPTION_COLUMN              )));
		category.setParentCatId     (parse   (resultSet.getString(PARENT_CAT_ID_COLUMN                 )));
		category.setRootCategory    (parse   (resultSet.getString(ROOT_CATEGORY_COLUMN                 )));

		//this column's value needs further processing to derive a list
		String allProducts = ObjectUtils.defaultIfNull(resultSet.getString(PRODUCTS_COLUMN),"");

		//PRODUCT_IDS is a comma-separated list of product_ids that are related to this category
		List<String> products = Lists.newArrayList(Splitter.on(',').trimResults().omitEmptyStrings().split(allProducts));
		// For example, "P1, P2,,P3 " becomes [P1, P2, P3]. A null column becomes "" and then an
		// empty list, never null.
		category.setProducts(products);

		// The declared return type is Object, so callers must cast the result to Category.
		return category;
	}

}
