package com.renrinex.edts.core.domain;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RootCatsRowMapper handles mapping from DB result set to RootCats POJO
 * 
 */
public class RootCatsRowMapper extends CommonRowMapper {

	// IMPORTANT: SQL Queries should use the case sensitive aliases

	private static Logger logger = LoggerFactory.getLogger(RootCatsRowMapper.class);

	// Aliases
	private static final String SITE_ID_COLUMN = "SITE_ID";
	private static final String SITE_DISPLAY_NAME_COLUMN = "SITE_DISPLAY_NAME";
	private static final String CATALOG_ID_COLUMN = "CATALOG_ID";
	private static final String ROOT_CATS_COLUMN = "ROOT_CATS";

	/**
	 * Copies the four columns unchanged; categories is never set here and stays null.
	 */
	@Override
	public Object mapRow(final ResultSet rs, final int rowNum) throws SQLException {

		// Instantiate RootCats
		RootCats cats = new RootCats();

		// Set RootCats values
		cats.setSiteId(rs.getString(SITE_ID_COLUMN));

		cats.setSiteDisplayName(rs.getString(SITE_DISPLAY_NAME_COLUMN));
		
		cats.setCatalogId(rs.getString(CATALOG_ID_COLUMN));
		
		// This stores the raw aggregated string, and nothing here splits it into categories.
		cats.setRootCats(rs.getString(ROOT_CATS_COLUMN));

		return cats;
	}
}
