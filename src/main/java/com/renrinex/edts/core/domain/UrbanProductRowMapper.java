/*
 * Extends the base product mapping with retailer-specific columns. The mapping always starts from
 * the Product built by ProductRowMapper and then sets further fields on it. Numeric flags become
 * Optional values, boolean flags are read with getBoolean, country columns and the video column
 * are split from comma-separated text, three CLOB columns are read in full, and seven date columns
 * are formatted as month/day/year strings. Columns that are NULL leave CLOB and date fields at the
 * Product's defaults, because their setters are skipped.
 */
package com.renrinex.edts.core.domain;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.sql.Clob;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UrbanProductRowMapper extends ProductRowMapper {
    private static Logger logger = LoggerFactory.getLogger(UrbanProductRowMapper.class);

    private static final String ONLINE_ONLY_COLUMN = "ONLINE_ONLY";
    private static final String BACK_IN_STOCK_COLUMN = "BACK_IN_STOCK";
    private static final String NEW_COLORS_COLUMN = "NEW_COLORS";

    private static final String CUSTOM_TEXT1_COLUMN = "CUSTOM_TEXT1";
    private static final String CUSTOM_TEXT2_COLUMN = "CUSTOM_TEXT2";
    private static final String CUSTOM_TEXT1_DATE_COLUMN = "CUSTOM_TEXT1_DATE";
    private static final String CUSTOM_TEXT2_DATE_COLUMN = "CUSTOM_TEXT2_DATE";    
    private static final String CUSTOM_TEXT1_VALUE_COLUMN = "CUSTOM_TEXT1_VALUE";
    private static final String CUSTOM_TEXT2_VALUE_COLUMN = "CUSTOM_TEXT2_VALUE";
            

    private static final String IS_VIDEO_ENABLED_COLUMN = "ISVIDEOENABLED";    
    private static final String ASSOCIATED_VIDEOS_COLUMN = "VIDEOS";
    

    private static final String BACK_IN_STOCK_DATE_COLUMN = "BACK_IN_STOCK_DATE";
    private static final String COLOR_VARIANT_DISPLAY_COLUMN = "COLOR_VARIANT_DISPLAY";
    private static final String DISPLAY_IF_SOLDOUT_COLUMN = "DISPLAY_IF_SOLDOUT";
    private static final String ENABLE_SIZE_CHART_COLUMN = "ENABLE_SIZE_CHART";
    private static final String CONTAINS_HAZMAT_COLUMN = "CONTAINS_HAZMAT";
    private static final String IP_BRAND_CODE_COLUMN = "IP_BRAND_CODE";
    private static final String JUST_ADDED_COLUMN = "JUST_ADDED";
    private static final String KEYWORDS_COLUMN = "KEYWORDS";
    private static final String MARKETING_PRIORITY_COLUMN = "MARKETING_PRIORITY";
    private static final String NEW_COLUMN = "NEW";
    private static final String NEW_EXP_DATE_COLUMN = "NEW_EXP_DATE";
    private static final String NEW_COLORS_DATE_COLUMN = "NEW_COLORS_DATE";
    private static final String PREORDER_FLAG_COLUMN = "PREORDER_FLAG";
    private static final String PRICE_RANGE_COLUMN = "PRICE_RANGE";
    private static final String PROMO_TEXT_COLUMN = "PROMO_TEXT";
    private static final String SALE_COLUMN = "SALE";
    private static final String SALE_DATE_COLUMN = "SALE_DATE";
    private static final String SEO_COLUMN = "SEO";
    private static final String SIZE_GUIDE_COLUMN = "SIZE_GUIDE";
    private static final String SOCIAL_COLUMN = "SOCIAL";
    private static final String UNBRANDED_ITEM_DESC_COLUMN = "UNBRANDED_ITEM_DESC";
    private static final String START_DATE_COLUMN = "START_DATE";
    private static final String COUNTRIES_NOT_SHIPPABLE_COLUMN = "COUNTRIES_NOT_SHIPPABLE";
    private static final String DISPLAY_FOR_COUNTRIES_COLUMN = "DISPLAY_FOR_COUNTRIES";
    private static final String IS_EGIFT_CARD_COLUMN = "IS_EGIFT_CARD";
    private static final String REMOVE_FOR_LEGAL_COLUMN = "REMOVE_FOR_LEGAL";
    private static final String ARTIST_AUTHOR_COLUMN = "ARTIST_AUTHOR";    

    /**
     * @inheritDoc
     */
    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The parent must run first, since it creates the Product that every later line fills; the
        // cast throws ClassCastException if the parent returns another type.
        Product product = (Product) super.mapRow(rs, rowNum);
        // Optional.fromNullable keeps a NULL flag as absent, distinct from a stored 0.
        product.setOnlineOnly(Optional.fromNullable(rs.getBigDecimal(ONLINE_ONLY_COLUMN)));
        product.setBackInStock(Optional.fromNullable(rs.getBigDecimal(BACK_IN_STOCK_COLUMN)));
        product.setNewColorsAvailable(Optional.fromNullable(rs.getBigDecimal(NEW_COLORS_COLUMN)));
        // getBoolean returns primitive false for SQL NULL, so every boolean flag reads NULL as
        // false and parseOrEmpty never receives null here.
        product.setIsVideoEnabled(parseOrEmpty(rs.getBoolean(IS_VIDEO_ENABLED_COLUMN)));
        // Only whether the video column lists any entries is kept, as a Boolean; the entries
        // themselves are discarded.
        product.setVideos(deriveVideosAvailable(parseOrEmpty(rs.getString(ASSOCIATED_VIDEOS_COLUMN))));
        product.setCustomText1(parseOrEmpty(rs.getBoolean(CUSTOM_TEXT1_COLUMN)));
        product.setCustomText2(parseOrEmpty(rs.getBoolean(CUSTOM_TEXT2_COLUMN)));
        // The value columns are set straight from getString, so a NULL column leaves null in the
        // Product.
        product.setCustomText1Value(rs.getString(CUSTOM_TEXT1_VALUE_COLUMN));
        product.setCustomText2Value(rs.getString(CUSTOM_TEXT2_VALUE_COLUMN));
        product.setColorVariantDisplay(parseOrEmpty(rs.getBoolean(COLOR_VARIANT_DISPLAY_COLUMN)));
        product.setDisplayIfSoldOut(parseOrEmpty(rs.getBoolean(DISPLAY_IF_SOLDOUT_COLUMN)));
        product.setEnableSizeChart(parseOrEmpty(rs.getBoolean(ENABLE_SIZE_CHART_COLUMN)));
        product.setContainsHazMat(parseOrEmpty(rs.getBoolean(CONTAINS_HAZMAT_COLUMN)));
        product.setIpBrandCode(rs.getString(IP_BRAND_CODE_COLUMN));
        product.setJustAdded(parseOrEmpty(rs.getBoolean(JUST_ADDED_COLUMN)));
        // getInt returns 0 for SQL NULL, so a missing marketing priority cannot be told apart from
        // a priority of 0.
        product.setMarketingPriority(rs.getInt(MARKETING_PRIORITY_COLUMN));
        product.setIsNew(parseOrEmpty(rs.getBoolean(NEW_COLUMN)));
        product.setPreorderFlag(parseOrEmpty(rs.getBoolean(PREORDER_FLAG_COLUMN)));
        product.setPriceRange(parseOrEmpty(rs.getBoolean(PRICE_RANGE_COLUMN)));
        product.setPromoText(rs.getString(PROMO_TEXT_COLUMN));
        product.setSale(parseOrEmpty(rs.getBoolean(SALE_COLUMN)));
        product.setSizeGuide(rs.getString(SIZE_GUIDE_COLUMN));
        product.setUnbrandedItemDescription(rs.getString(UNBRANDED_ITEM_DESC_COLUMN));
        // Both country columns go through parseOrEmpty and then deriveItems, which builds the list
        // stored on the Product.
        product.setCountriesNotShippable(deriveItems(parseOrEmpty(rs.getString(COUNTRIES_NOT_SHIPPABLE_COLUMN))));
        product.setDisplayForCountries(deriveItems(parseOrEmpty(rs.getString(DISPLAY_FOR_COUNTRIES_COLUMN))));
        product.setIsEgiftCard(parseOrEmpty(rs.getBoolean(IS_EGIFT_CARD_COLUMN)));
        product.setRemoveForLegal(parseOrEmpty(rs.getBoolean(REMOVE_FOR_LEGAL_COLUMN)));
        product.setArtistAuthor(rs.getString(ARTIST_AUTHOR_COLUMN));
        // CLOB positions start at 1, so reading from position 1 for the full length copies the
        // whole text into a String.
        Clob keywords = rs.getClob(KEYWORDS_COLUMN);
        if (keywords != null) {
            product.setKeywords(keywords.getSubString(1, (int) keywords.length()));
        }

        // SEO text follows the same rule: read in full when present, left unset when NULL.
        Clob seo = rs.getClob(SEO_COLUMN);
        if (seo != null) {
            product.setSeo(seo.getSubString(1, (int) seo.length()));
        }

        Clob social = rs.getClob(SOCIAL_COLUMN);
        if (social != null) {
            product.setSocial(social.getSubString(1, (int) social.length()));
        }

        // One formatter is reused for all seven date columns of this row; being a local, it is
        // never shared with another thread.
        DateFormat df = new SimpleDateFormat("MM/dd/yyyy");

        // Each date column follows the same rule: getDate returns null for SQL NULL and the setter
        // is skipped; otherwise the date is stored as month/day/four-digit-year text.
        Optional<Date> customTextDate1 = Optional.fromNullable(rs.getDate(CUSTOM_TEXT1_DATE_COLUMN));
        if (customTextDate1.isPresent()) {            
            product.setCustomText1Date(df.format(customTextDate1.get()));
        }
        
        Optional<Date> customTextDate2 = Optional.fromNullable(rs.getDate(CUSTOM_TEXT2_DATE_COLUMN));
        if (customTextDate2.isPresent()) {            
            product.setCustomText2Date(df.format(customTextDate2.get()));
        }
        
        // The back-in-stock date is formatted as text only when the column holds a value.
        Optional<Date> backInStockDate = Optional.fromNullable(rs.getDate(BACK_IN_STOCK_DATE_COLUMN));
        if (backInStockDate.isPresent()) {
            product.setBackInStockDate(df.format(backInStockDate.get()));
        }

        Optional<Date> newExpirationDate = Optional.fromNullable(rs.getDate(NEW_EXP_DATE_COLUMN));
        if (newExpirationDate.isPresent()) {
            product.setNewExpirationDate(df.format(newExpirationDate.get()));
        }

        Optional<Date> newColorsAvailableDate = Optional.fromNullable(rs.getDate(NEW_COLORS_DATE_COLUMN));
        if (newColorsAvailableDate.isPresent()) {
            product.setNewColorsAvailableDate(df.format(newColorsAvailableDate.get()));
        }

        // Sale and start dates follow the same rule, so a NULL date never overwrites what the
        // Product already holds.
        Optional<Date> saleDate = Optional.fromNullable(rs.getDate(SALE_DATE_COLUMN));
        if (saleDate.isPresent()) {
            product.setSaleDate(df.format(saleDate.get()));
        }

        Optional<Date> startDate = Optional.fromNullable(rs.getDate(START_DATE_COLUMN));
        if (startDate.isPresent()) {
            product.setStartDate(df.format(startDate.get()));
        }
        return product;
    }    
    
    /**
     * Returns false only when splitting the column text on commas gives an empty list, and true
     * for one or more entries.
     */
    private Boolean deriveVideosAvailable(String videos) {
        ImmutableList<String> videosList = split(videos, ",");
        if (videosList.isEmpty()) {
            return false;
        }
        return true;
    }

}
