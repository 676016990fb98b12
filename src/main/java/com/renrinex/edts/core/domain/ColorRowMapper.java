/*
 * Maps a row to a Color from three columns, leaving view codes and sizes as empty lists.
 */
package com.renrinex.edts.core.domain;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ColorRowMapper extends CommonRowMapper {
	private static Logger logger = LoggerFactory.getLogger(ColorRowMapper.class);

	private static final String ID_COLUMN    = "COLOR_ID";
	private static final String COLOR_CODE_COLUMN = "COLOR_CODE";
	private static final String NAME_COLUMN  = "NAME";
		
	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		Color color = new Color();
		// Values are set as read, without parse or parseOrEmpty, so a NULL column replaces Color's
		// "" default with null.
		color.setId(rs.getString(ID_COLUMN));
		color.setColorCode(rs.getString(COLOR_CODE_COLUMN));
		color.setDisplayName(rs.getString(NAME_COLUMN));	

		return color;
	}

}
