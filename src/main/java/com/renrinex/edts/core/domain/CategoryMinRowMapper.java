/*
 * Maps a row to a CategoryInfo node with id, display name and parent id, the three fields
 * CategoryInfo uses for equality.
 */
package com.renrinex.edts.core.domain;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CategoryMinRowMapper extends CommonRowMapper {

	private static Logger logger = LoggerFactory.getLogger(CategoryMinRowMapper.class);
	private static final String ID_COLUMN = "CATEGORY_ID";
	private static final String DISPLAY_NAME_COLUMN = "DISPLAY_NAME";
	private static final String PARENT_CAT_ID_COLUMN = "PARENT_CAT_ID";

	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		CategoryInfo category = new CategoryInfo();
		// The id must be set before the parent: a NULL PARENT_CAT_ID makes CategoryInfo copy the
		// id, so a root row "c1" gets parent "c1".
		category.setCategoryId(rs.getString(ID_COLUMN));
		category.setDisplayName(parse(rs.getString(DISPLAY_NAME_COLUMN)));
		category.setParentCatId(parse(rs.getString(PARENT_CAT_ID_COLUMN)));		

		return category;
	}

}
