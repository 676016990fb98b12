package com.renrinex.edts.core.domain;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ProductRowMapper handles mapping from DB result set to Product POJO
 * 
 */
public class ProductRowMapper extends CommonRowMapper {

	// IMPORTANT: SQL Queries should use the case sensitive aliases

	private static Logger logger = LoggerFactory.getLogger(ProductRowMapper.class);

	// Aliases
	private static final String ID_COLUMN = "PRODUCT_ID";
	private static final String PARENT_CAT_ID_COLUMN = "PARENT_CAT_ID";
	private static final String DISPLAY_NAME_COLUMN = "DISPLAY_NAME";
	private static final String LONG_DESC_COLUMN = "LONG_DESCRIPTION";
	/**
	 * COLORS is split into entries on "^", and each entry is split into "id::code:name"; for
	 * example "12::ab:Red^34" gives two colors, and only the first gets a code and a name.
	 */
	private static final String COLORS_COLUMN = "COLORS";
	private static final String RATINGS_COLUMN = "RATINGS";
	private static final String DESCRIPTION_COLUMN = "DESCRIPTION";
	private static final String BRAND_COLUMN = "BRAND";
	/**
	 * SKU_IDS, RELATED_PRD_IDS, CROSS_SELL_SKU_IDS and CROSS_SELL_PRODUCT_IDS are comma-separated
	 * lists, each split by deriveItems.
	 */
	private static final String SKUS_COLUMN = "SKU_IDS";
	private static final String PRODS_FAMILY_COLUMN = "FAMILY_PRODS";
	private static final String URL_COLUMN = "URL";
	private static final String RELATED_PROD_COLUMN = "RELATED_PRD_IDS";
	private static final String CROSS_SELL_COLUMN = "CROSS_SELL_SKU_IDS";
	private static final String SIZE_COLUMN = "SIZES";
	private static final String LEADER_COLUMN = "LEADER";
	private static final String MDSE_CLASS_COLUMN = "MDSE_CLASS";
	private static final String IS_AVAILABLE_COLUMN = "ISAVAILABLE";
	private static final String STYLE_NUMBER_COLUMN = "STYLE_NUMBER";
	private static final String IS_INTERNATIONAL_COLUMN = "IS_INTERNATIONAL";
	private static final String IS_SHIPPABLE_TO_CALI_COLUMN = "IS_SHIPPABLE_TO_CALIFORNIA";
	private static final String IS_GIFT_CARD_COLUMN = "IS_GIFT_CARD";
	private static final String COMPOSITION_COLUMN = "COMPOSITION";
	private static final String CARE_COLUMN = "CARE";
	private static final String SEASON_COLUMN = "SEASON";
	private static final String YEAR_COLUMN = "YEAR";
	private static final String ORIGIN_COLUMN = "ORIGIN";
	private static final String MODEL_NOTES_COLUMN = "MODEL_NOTES";
	private static final String DIMENSIONS_COLUMN = "DIMENSIONS";
	private static final String CROSS_SELL_PRODUCTS_COLUMN = "CROSS_SELL_PRODUCT_IDS";

	/**
	 * Builds one Product from the current row; every alias above must be present in the query's
	 * select list.
	 */
	@Override
	public Object mapRow(final ResultSet rs, final int rowNum) throws SQLException {

		// Instantiate Product
		Product product = new Product();

		// Set Product values
		product.setProductId(rs.getString(ID_COLUMN));

		product.setParentCategoryId(parseOrEmpty(rs.getString(PARENT_CAT_ID_COLUMN)));

		product.setDisplayName(parseOrEmpty(rs.getString(DISPLAY_NAME_COLUMN)));

		product.setLongDescription(parseOrEmpty(rs.getString(LONG_DESC_COLUMN)));

		product.setColors(deriveColors(parseOrEmpty(rs.getString(COLORS_COLUMN))));

		// getBigDecimal returns null for SQL NULL, so a missing rating becomes an absent Optional
		// rather than zero.
		product.setRatings(Optional.fromNullable(rs.getBigDecimal(RATINGS_COLUMN)));

		product.setBrand(parseOrEmpty(rs.getString(BRAND_COLUMN)));

		product.setDescription(parseOrEmpty(rs.getString(DESCRIPTION_COLUMN)));

		product.setChildSkus(deriveItems(parseOrEmpty(rs.getString(SKUS_COLUMN))));

		// This reads the product id set above, so it must stay after setProductId.
		product.setFamilyProductsIds(deriveFamilyProds(parseOrEmpty(rs.getString(PRODS_FAMILY_COLUMN)), product.getProductId()));

		product.setTemplateUrl(parseOrEmpty(rs.getString(URL_COLUMN)));

		product.setFixedRelatedProducts(deriveItems(parseOrEmpty(rs.getString(RELATED_PROD_COLUMN))));

		product.setCrossSells(deriveItems(parseOrEmpty(rs.getString(CROSS_SELL_COLUMN))));

		// Size ids only, and size ids with display names
		product.setSizes(deriveSizes(parseOrEmpty(rs.getString(SIZE_COLUMN))));

		// This reads the same SIZES column as the line before it, and both methods keep the same
		// entries in the same order, so sizes and size names line up by index.
		product.setSizeNames(deriveSizeNames(parseOrEmpty(rs.getString(SIZE_COLUMN))));

		// Default to false
		product.setIsLeaderPresent(parseOrEmpty(rs.getBoolean(LEADER_COLUMN)));

		// getBoolean returns false for SQL NULL, so a missing flag reads as false.
		product.setIsAvailable(parseOrEmpty(rs.getBoolean(IS_AVAILABLE_COLUMN)));

		product.setMerchandiseClass(parseOrEmpty(rs.getString(MDSE_CLASS_COLUMN)));

		product.setIpStyleNumber(parseOrEmpty(rs.getString(STYLE_NUMBER_COLUMN)));

		// Defaults to false
		product.setIsInternational(parseOrEmpty(rs.getBoolean(IS_INTERNATIONAL_COLUMN)));

		// Defaults to false
		product.setIsShippableToCalifornia(parseOrEmpty(rs.getBoolean(IS_SHIPPABLE_TO_CALI_COLUMN)));

		// Defaults to false
		product.setIsGiftCard(rs.getBoolean(IS_GIFT_CARD_COLUMN));

		// These text columns skip parseOrEmpty, so whatever the driver returns, including null for
		// SQL NULL, is stored as is.
		product.setComposition(rs.getString(COMPOSITION_COLUMN));

		product.setCare(rs.getString(CARE_COLUMN));

		product.setSeason(rs.getString(SEASON_COLUMN));

		product.setYear(rs.getString(YEAR_COLUMN));

		product.setOrigin(rs.getString(ORIGIN_COLUMN));

		product.setModelNotes(rs.getString(MODEL_NOTES_COLUMN));

		product.setDimensions(rs.getString(DIMENSIONS_COLUMN));
		
		product.setCrossSellProducts(deriveItems(parseOrEmpty(rs.getString(CROSS_SELL_PRODUCTS_COLUMN))));

		return product;
	}

	/**
	 * Splits aggregated string of colors and stores as a Color POJO
	 * 
	 * @param allColors
	 *            aggregated string of colors
	 * @return list of colors
	 */
	private List<Color> deriveColors(String allColors) {

		ImmutableList<String> colorsList = split(allColors, "^");  
		List<Color> colors = Lists.newArrayList();

		for (String item : colorsList) {
			// The color id is everything before "::", and the code and name come from what follows
			// it.
			ImmutableList<String> colorInfo = split(item, "::");  
			if (!Iterables.isEmpty(colorInfo)) {
				Color color = new Color();
				
				color.setId(parseOrEmpty(colorInfo.get(0)));
				// With any count other than two parts, the color keeps only its id.
				if (Iterables.size(colorInfo) == 2) {
					ImmutableList<String> details = split(parseOrEmpty(colorInfo.get(1)), ":");
					// The code and name are set only when the detail splits into exactly two parts
					// on ":".
					if (details.size() == 2) {
						color.setColorCode(parseOrEmpty(details.get(0)));
						color.setDisplayName(parseOrEmpty(details.get(1)));
					}
				}
				colors.add(color);
			}
		}
		return colors;
	}

	/**
	 * Splits aggregated string of family products and stores as a map
	 * 
	 * @param allProds
	 *            aggregated string of family products with color ids
	 * @param productId
	 *            id of the current product (not used)
	 * @return map of products with colorId
	 */
	private Map<String, String> deriveFamilyProds(String allProds, String productId) {

		// Entries look like "productId::colorId"; for example "P1::C1,P2::C2" gives {C1=P1,
		// C2=P2}.
		ImmutableList<String> prodsList = split(allProds, ",");   
		Map<String, String> ids = Maps.newHashMap();

		for (String item : prodsList) {
			ImmutableList<String> prod = split(item, "::");  

			// Entries with fewer than two parts are dropped, and any parts past the second are
			// ignored.
			if (Iterables.size(prod) >= 2) {
				// The map is keyed by the second part, so when two entries share it, the later one
				// wins.
				ids.put(parseOrEmpty(prod.get(1)), parseOrEmpty(prod.get(0)));
			}
		}
		logger.debug("Family Products : {}", ids);
		return ids;
	}

	/**
	 * Splits aggregated string of size id and size name and keeps the size ids
	 * 
	 * @param allSizes
	 *            aggregated string of size id and size name
	 * @return list of size IDs
	 */
	protected List<String> deriveSizes(String allSizes) {

		// Entries look like "sizeId::name"; for example "S::Small,M::Medium" gives [S, M].
		ImmutableList<String> sizesList = split(allSizes, ","); 
		List<String> sizes = Lists.newArrayList();

		for (String item : sizesList) {
			ImmutableList<String> sizeData = split(item, "::");
			// Only entries with exactly two parts are kept, which matches deriveSizeNames so the
			// two lists stay aligned.
			if (Iterables.size(sizeData) == 2) {
				sizes.add(sizeData.get(0));
			}
		}

		logger.debug("Sizes : {}", sizes);
		return sizes;
	}

	/**
	 * Splits aggregated string of size id and size name and stores as a Sizes POJO
	 * 
	 * @param allSizes
	 *            aggregated string of size id and size name
	 * @return list of Sizes
	 */
	protected List<Size> deriveSizeNames(String allSizes) {

		ImmutableList<String> sizesList = split(allSizes, ",");
		List<Size> sizes = Lists.newArrayList();

		for (String item : sizesList) {
			ImmutableList<String> sizeData = split(item, "::");

			// Id and name are stored exactly as split, without going through parseOrEmpty.
			if (Iterables.size(sizeData) == 2) {
				Size size = new Size();
				size.setId(sizeData.get(0));
				size.setDisplayName(sizeData.get(1));
				sizes.add(size);
			}
		}
		logger.debug("Sizes : {}", sizes);
		return sizes;
	}

	/**
	 * Splits aggregated string of items and store as a list
	 * 
	 * @param allItems
	 *            aggregated string of items by separator
	 * @return list of items
	 */
	protected List<String> deriveItems(String allItems) {
		// The result is the split list itself, with no per-item parsing.
		return split(allItems, ",");
	}

}
