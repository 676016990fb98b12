/*
 * Turns one SQL result row into a PriceList by reading five string columns by name. Each value
 * passes through the inherited parseOrEmpty before it is stored, and the price amounts are left
 * unset.
 */
package com.renrinex.edts.core.domain;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceListsRowMapper extends CommonRowMapper {
    private static Logger logger = LoggerFactory.getLogger(PriceListsRowMapper.class);
    private static final String ID_COLUMN = "SITE_ID";
    private static final String CURRENCIES_COLUMN = "CURRENCIES";
    private static final String CURRENCY_CODE_COLUMN = "CURRENCY_CODE";
    private static final String LIST_PRICE_LIST_COLUMN = "LIST_PRICE_LIST";
    private static final String SALE_PRICE_LIST_COLUMN = "SALE_PRICE_LIST";

    /**
     * Every named column must be present in the result set, or rs.getString throws SQLException.
     * The rowNum argument is not used.
     */
    @Override
    public PriceList mapRow(ResultSet rs, int rowNum) throws SQLException {
        PriceList priceList = new PriceList();
        priceList.setSiteId(parseOrEmpty(rs.getString(ID_COLUMN)));
        priceList.setCurrencies(parseOrEmpty(rs.getString(CURRENCIES_COLUMN)));
        priceList.setCurrencyCode(parseOrEmpty(rs.getString(CURRENCY_CODE_COLUMN)));
        priceList.setListPriceList(parseOrEmpty(rs.getString(LIST_PRICE_LIST_COLUMN)));
        priceList.setSalePriceList(parseOrEmpty(rs.getString(SALE_PRICE_LIST_COLUMN)));
        return priceList;
    }
}
