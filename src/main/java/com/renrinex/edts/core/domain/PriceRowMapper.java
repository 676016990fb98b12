/*
 * Turns one SQL result row into a Price by reading the LIST_PRICE and SALE_PRICE decimal columns
 * by name.
 */
package com.renrinex.edts.core.domain;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceRowMapper extends CommonRowMapper {
    private static Logger logger = LoggerFactory.getLogger(PriceRowMapper.class);
    private static final String LIST_PRICE_COLUMN = "LIST_PRICE";
    private static final String SALE_PRICE_COLUMN = "SALE_PRICE";

    @Override
    public Price mapRow(ResultSet rs, int rowNum) throws SQLException {
        Price price = new Price();
        // A SQL NULL comes back from getBigDecimal as null and is stored as is, since these values
        // do not pass through parseOrEmpty.
        price.setListPrice(rs.getBigDecimal(LIST_PRICE_COLUMN));
        price.setSalePrice(rs.getBigDecimal(SALE_PRICE_COLUMN));
        return price;
    }
}
