/*
 * Maps one result-set row to a Category, reading text columns, four numeric flag columns and a
 * comma-separated product-id column by name. Text columns go through parse, which returns its
 * argument unchanged, so SQL NULL stays null. The numeric flags are wrapped in Guava Optional,
 * which is absent when the column is NULL.
 */
package com.renrinex.edts.core.domain;

import com.google.common.base.Optional;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnthroCategoryRowMapper extends CommonRowMapper {
	private static Logger logger = LoggerFactory.getLogger(AnthroCategoryRowMapper.class);

	private static final String ID_COLUMN           = "CATEGORY_ID";
	private static final String DISPLAY_NAME_COLUMN = "DISPLAY_NAME";
	private static final String DESCRIPTION_COLUMN  = "DESCRIPTION";
	private static final String LONG_DESCRIPTION_COLUMN = "LONG_DESCRIPTION";
	private static final String PARENT_CAT_ID_COLUMN = "PARENT_CAT_ID";
	private static final String PRODUCTS_COLUMN = "PRODUCT_IDS";
	private static final String ROOT_CATEGORY_COLUMN = "ROOT_CATEGORY";
	private static final String SIZE_GUIDE_URL_COLUMN = "SIZE_GUIDE_URL";
	private static final String FREDHOPPER_RESULT_COLUMN = "FREDHOPPER_RESULT";
	private static final String INCLUDE_IN_SEARCH_COLUMN = "INCLUDE_IN_SEARCH";
	private static final String IS_FEATURE_COLUMN = "IS_FEATURE";
	private static final String INCLUDE_IN_MOBILE_COLUMN = "INCLUDE_IN_MOBILE";

	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		Category category = new Category();

		// The id is set as read, without parse, so a NULL id stays null, the same result parse
		// would give.
		category.setCategoryId(rs.getString(ID_COLUMN));
		category.setDisplayName(parse(rs.getString(DISPLAY_NAME_COLUMN)));
		category.setDescription(parse(rs.getString(DESCRIPTION_COLUMN)));
		category.setLongDesc(parse(rs.getString(LONG_DESCRIPTION_COLUMN)));
		category.setParentCatId(parse(rs.getString(PARENT_CAT_ID_COLUMN)));
		category.setRootCategory(parse(rs.getString(ROOT_CATEGORY_COLUMN)));
		category.setSizeGuideUrl(parse(rs.getString(SIZE_GUIDE_URL_COLUMN)));	
		// getBigDecimal returns null for SQL NULL, so fromNullable gives Optional.absent() rather
		// than a zero value; the same holds for the three flags below.
		category.setIncludeInSearch(Optional.fromNullable(rs.getBigDecimal(INCLUDE_IN_SEARCH_COLUMN)));
		category.setFredhopperResult(Optional.fromNullable(rs.getBigDecimal(FREDHOPPER_RESULT_COLUMN)));
		category.setIsFeature(Optional.fromNullable(rs.getBigDecimal(IS_FEATURE_COLUMN)));
		category.setIncludeInMobile(Optional.fromNullable(rs.getBigDecimal(INCLUDE_IN_MOBILE_COLUMN)));
		
		// A NULL product column becomes "" so the splitter gets a non-null input and yields an
		// empty list instead of throwing.
		String allProducts = ObjectUtils.defaultIfNull(rs.getString(PRODUCTS_COLUMN), "");	
		// Pieces are trimmed and empty ones dropped, so " p1, ,p2," gives [p1, p2] and "" gives
		// [].
		List<String> products = Lists.newArrayList(Splitter.on(',').trimResults().omitEmptyStrings().split(allProducts));
		category.setProducts(products);
		
		return category;
	}
}
