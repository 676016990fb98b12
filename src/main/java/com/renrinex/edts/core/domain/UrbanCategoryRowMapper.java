/*
 * Maps one row of a category query into a Category. Text columns pass through the inherited parse,
 * and the two numeric flag columns are wrapped in Optional so a NULL column is kept apart from a
 * stored value. The comma-separated product column becomes a list of product ids.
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

public class UrbanCategoryRowMapper extends CommonRowMapper {

    private static Logger logger = LoggerFactory.getLogger(UrbanCategoryRowMapper.class);

    private static final String ID_COLUMN = "CATEGORY_ID";
    private static final String DISPLAY_NAME_COLUMN = "DISPLAY_NAME";
    private static final String DESCRIPTION_COLUMN = "DESCRIPTION";
    private static final String LONG_DESCRIPTION_COLUMN = "LONG_DESCRIPTION";
    private static final String PARENT_CAT_ID_COLUMN = "PARENT_CAT_ID";
    private static final String PRODUCTS_COLUMN = "PRODUCT_IDS";
    private static final String ROOT_CATEGORY_COLUMN = "ROOT_CATEGORY";
    private static final String FREDHOPPER_RESULT_COLUMN = "FREDHOPPER_RESULT";
    private static final String INCLUDE_IN_SEARCH_COLUMN = "INCLUDE_IN_SEARCH";

    /**
     * @inheritDoc
     */
    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
        Category category = new Category();
        category.setCategoryId(rs.getString(ID_COLUMN));
        category.setDisplayName(parse(rs.getString(DISPLAY_NAME_COLUMN)));
        category.setDescription(parse(rs.getString(DESCRIPTION_COLUMN)));
        category.setLongDesc(parse(rs.getString(LONG_DESCRIPTION_COLUMN)));
        category.setParentCatId(parse(rs.getString(PARENT_CAT_ID_COLUMN)));
        category.setRootCategory(parse(rs.getString(ROOT_CATEGORY_COLUMN)));
        // Optional.fromNullable yields absent for SQL NULL, so callers can tell a missing flag
        // from a stored zero.
        category.setIncludeInSearch(Optional.fromNullable(rs.getBigDecimal(INCLUDE_IN_SEARCH_COLUMN)));
        category.setFredhopperResult(Optional.fromNullable(rs.getBigDecimal(FREDHOPPER_RESULT_COLUMN)));

        // A NULL product column becomes "" so the splitter always gets a string.
        String allProducts = ObjectUtils.defaultIfNull(rs.getString(PRODUCTS_COLUMN), "");
        // Pieces are trimmed and empty ones dropped, so "P1, P2,," gives [P1, P2] and an empty
        // column gives an empty list.
        List<String> products = Lists.newArrayList(Splitter.on(',').trimResults().omitEmptyStrings().split(allProducts));
        category.setProducts(products);
        return category;
    }

}
