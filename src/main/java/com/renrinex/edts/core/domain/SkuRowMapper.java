/*
 * Spring RowMapper that turns one row of a SKU query into a Sku, reading every column by name. The
 * comma-separated product id column becomes a list, numeric levels stay BigDecimal with NULL kept
 * as null, and the availability date becomes a month/day/year string. UrbanSkuRowMapper calls this
 * mapRow first and then adds more columns to the same Sku. The static helpers give subclasses null
 * defaults for Boolean and String values.
 */
package com.renrinex.edts.core.domain;

import com.google.common.base.Optional;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

public class SkuRowMapper implements RowMapper<Sku> {
    private static Logger logger = LoggerFactory.getLogger(SkuRowMapper.class);

    private static final String ID_COLUMN = "SKU_ID";
    private static final String PRODUCT_IDS_COLUMN = "PRODUCT_IDS";
    private static final String DISPLAY_NAME_COLUMN = "DISPLAY_NAME";
    private static final String DESCRIPTION_COLUMN = "DESCRIPTION";
    private static final String AVAIL_STATUS_COLUMN = "AVAIL_STATUS";
    private static final String STOCK_LEVEL_COLUMN = "STOCK_LEVEL";
    private static final String BACKORDER_LEVEL_COLUMN = "BACKORDER_LEVEL";
    private static final String PREORDER_LEVEL_COLUMN = "PREORDER_LEVEL";
    private static final String SIZE_ID_COLUMN = "SIZE_ID";
    private static final String SIZE_NAME_COLUMN = "SIZE_NAME";
    private static final String COLOR_CODE_COLUMN = "COLOR_CODE";
    private static final String COLOR_NAME_COLUMN = "COLOR_NAME";
    private static final String SIZE_TYPE_COLUMN = "SIZE_TYPE";
    private static final String AVAIL_DATE_COLUMN = "AVAILABILITY_DATE";
    private static final String RETAIL_SKU_COLUMN = "RETAIL_SKU";

    @Override
    public Sku mapRow(ResultSet rs, int rowNum) throws SQLException {
        Sku sku = new Sku();
        sku.setSkuId(rs.getString(ID_COLUMN));
        // A NULL column becomes "" so the splitter always gets a non-null string.
        String allProdIds = ObjectUtils.defaultIfNull(rs.getString(PRODUCT_IDS_COLUMN), "");
        // The splitter trims each piece and drops empty ones, so " P1, ,P2," gives [P1, P2], and
        // an empty or NULL column gives an empty list.
        List<String> productIds = Lists.newArrayList(Splitter.on(',').trimResults().omitEmptyStrings().split(allProdIds));
        sku.setProductIds(productIds);
        sku.setDisplayName(parse(rs.getString(DISPLAY_NAME_COLUMN)));
        sku.setDescription(parse(rs.getString(DESCRIPTION_COLUMN)));
        // getBigDecimal returns null for SQL NULL, and parse hands it back unchanged, so a missing
        // level stays null rather than zero.
        sku.setAvailableStatus(parse(rs.getBigDecimal(AVAIL_STATUS_COLUMN)));
        sku.setStockLevel(parse(rs.getBigDecimal(STOCK_LEVEL_COLUMN)));
        sku.setBackorder(parse(rs.getBigDecimal(BACKORDER_LEVEL_COLUMN)));
        sku.setPreorder(parse(rs.getBigDecimal(PREORDER_LEVEL_COLUMN)));
        sku.setSizeId(parse(rs.getString(SIZE_ID_COLUMN)));
        sku.setSize(parse(rs.getString(SIZE_NAME_COLUMN)));
        sku.setColorId(parse(rs.getString(COLOR_CODE_COLUMN)));
        sku.setColor(parse(rs.getString(COLOR_NAME_COLUMN)));
        // Type and retail SKU skip parse; the effect is the same, since parse returns its argument
        // as is.
        sku.setType(rs.getString(SIZE_TYPE_COLUMN));
        sku.setRetailSku(rs.getString(RETAIL_SKU_COLUMN));

        // getDate returns null for SQL NULL, in which case the setter is skipped and the Sku keeps
        // its own default.
        Optional<Date> date = Optional.fromNullable(rs.getDate(AVAIL_DATE_COLUMN));
        if (date.isPresent()) {
            // A new formatter is built for each row, so no SimpleDateFormat instance is shared
            // between threads mapping rows.
            DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
            sku.setAvailabilityDate(df.format(date.get()));
        }

        return sku;
    }

    /**
     * Turns a null Boolean into FALSE. Callers passing rs.getBoolean already get false for SQL
     * NULL, since that returns a primitive.
     */
    protected static Boolean parseOrEmpty(Boolean item) {
        return ObjectUtils.defaultIfNull(item, Boolean.FALSE);
    }

    /**
     * Turns a null String into an empty string.
     */
    protected static String parseOrEmpty(String item) {
        return ObjectUtils.defaultIfNull(item, "");
    }

    /**
     * Returns its argument unchanged, a null included.
     */
    protected <T> T parse(T t) {
        return ObjectUtils.defaultIfNull(t, null);
    }
}
