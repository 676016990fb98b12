package com.renrinex.edts.core.domain;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

/**
 * Shared null-handling and splitting helpers for the row mappers.
 */
public abstract class CommonRowMapper implements RowMapper<Object> {
	private static Logger logger = LoggerFactory.getLogger(CommonRowMapper.class);
	private static final String EMPTY_STRING = "";
	
	/**
	 * Case-insensitive match of the column labels (the SQL alias, else the column name, as
	 * rs.getString looks columns up) over JDBC's 1-based column indexes; returns false when no
	 * column matches.
	 */
	public static boolean doesColumnExist(String columnName, ResultSet rs) throws SQLException {
	    ResultSetMetaData meta   = rs.getMetaData();
	    int               numCol = meta.getColumnCount();
	    for (int i = 1; i <= numCol; i++) {
	      if (meta.getColumnLabel(i).equalsIgnoreCase(columnName)) {
	        return true;
	      }
	    }
	    return false;
	}
	
	/**
	 * Trims pieces and drops empty ones: " a, ,b " split on "," gives [a, b]. item must not be
	 * null.
	 */
	protected static ImmutableList<String> split(String item, String op) {
		return ImmutableList.copyOf(Splitter.on(op).trimResults().omitEmptyStrings().split(item));
	}
		
	protected static String parseOrEmpty(String item) {
		return ObjectUtils.defaultIfNull(item, EMPTY_STRING);
	}
	
	/**
	 * Null becomes false.
	 */
	protected static Boolean parseOrEmpty(Boolean item) {
		return ObjectUtils.defaultIfNull(item, Boolean.FALSE);
	}
	
	/**
	 * Null stays null; otherwise gives the Timestamp text in yyyy-mm-dd hh:mm:ss.fffffffff form.
	 */
	protected String parseDateTime(Timestamp ts) {
		return ObjectUtils.toString(ts, null);
	}
	
	/**
	 * Null gives 0; throws NumberFormatException when s is not a whole number.
	 */
	protected int parseInt(String s) {
		return Integer.parseInt(ObjectUtils.defaultIfNull(s, "0"));
	}
	
	/**
	 * Returns t unchanged, so null stays null.
	 */
	protected <T> T parse(T t) {
		return ObjectUtils.defaultIfNull(t, null);
	}
}
