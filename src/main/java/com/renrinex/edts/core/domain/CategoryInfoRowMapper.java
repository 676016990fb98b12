/*
 * Maps each row to a new Category with only its id set from CATEGORY_ID. It implements RowMapper
 * directly rather than extending CommonRowMapper, and sets no other field.
 */
package com.renrinex.edts.core.domain;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

public class CategoryInfoRowMapper implements RowMapper<Object> {
	private static Logger logger = LoggerFactory.getLogger(CategoryInfoRowMapper.class);

	private static final String ID_COLUMN = "CATEGORY_ID";
	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		Category category = new Category();
		category.setCategoryId(rs.getString(ID_COLUMN));
		return category;
	}

}
