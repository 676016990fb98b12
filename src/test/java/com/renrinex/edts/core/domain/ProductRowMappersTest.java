/*
 * Checks the product row mappers against PRODUCT rows: how ProductRowMapper splits its encoded
 * list columns and fills defaults for nulls, what the Anthro and Urban mappers add on top, and how
 * few columns CatProdRowMapper reads. Each test inserts rows into a fresh database and maps them
 * through the map helper. Several assertions rebuild the mapped objects into strings, so one
 * comparison checks every field and the order.
 */
package com.renrinex.edts.core.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

class ProductRowMappersTest {

	private final JdbcTemplate jdbc = CatalogDatabase.open();

	/**
	 * The query selects every column of the one product, so each mapper sees the same row shape.
	 * The cast is needed because a RowMapper<Object> makes queryForObject return Object.
	 */
	private Product map(RowMapper<Object> mapper, String productId) {
		return (Product) jdbc.queryForObject("SELECT * FROM PRODUCT WHERE PRODUCT_ID = ?", mapper, productId);
	}

	@Test
	void productRowMapperSplitsColorsFamilyAndSizes() {
		jdbc.update("INSERT INTO PRODUCT (PRODUCT_ID, DISPLAY_NAME, RATINGS, ISAVAILABLE, SKU_IDS, COLORS,"
				+ " FAMILY_PRODS, SIZES) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", "T1", "Wool Coat", new BigDecimal("4.5"), 1,
				"s1, s2", "12::ab:Red^34", "P1::C1,P2::C2", "S::Small,M::Medium,X");

		Product product = map(new ProductRowMapper(), "T1");

		assertEquals("Wool Coat", product.getDisplayName());
		assertEquals(new BigDecimal("4.5"), product.getRatings());
		assertTrue(product.getIsAvailable());
		assertEquals(Arrays.asList("s1", "s2"), product.getChildSkus());
		// In "12::ab:Red^34", colors are split on "^", the id comes before "::", and the code and
		// name follow it separated by ":". Color 12 gets code ab and name Red. Color 34, with
		// nothing after it, gets an empty code and name rather than null, which would print as
		// "null".
		assertEquals(Arrays.asList("12:ab:Red", "34::"), product.getColors().stream()
				.map(color -> color.getId() + ":" + color.getColorCode() + ":" + color.getDisplayName()).collect(Collectors.toList()));
		// Each product::color pair is keyed by the part after "::", so P1::C1 becomes an entry
		// from C1 to P1.
		assertEquals(ImmutableMap.of("C1", "P1", "C2", "P2"), product.getFamilyProductsIds());
		// The entry X has no "::" name part and is dropped from both the sizes and the size names,
		// leaving S and M.
		assertEquals(Arrays.asList("S", "M"), product.getSizes());
		assertEquals(Arrays.asList("S:Small", "M:Medium"), product.getSizeNames().stream()
				.map(size -> size.getId() + ":" + size.getDisplayName()).collect(Collectors.toList()));
	}

	@Test
	void productRowMapperGivesEmptyValuesForANullRow() {
		jdbc.update("INSERT INTO PRODUCT (PRODUCT_ID) VALUES (?)", "T1");

		Product product = map(new ProductRowMapper(), "T1");

		// For a row with only an id, text columns become "", list and map columns become empty,
		// and the two flags become false; ratings and composition stay null.
		assertEquals("", product.getDisplayName());
		assertEquals("", product.getBrand());
		assertEquals("", product.getIpStyleNumber());
		assertEquals(Collections.emptyList(), product.getColors());
		assertEquals(Collections.emptyList(), product.getChildSkus());
		assertEquals(Collections.emptyMap(), product.getFamilyProductsIds());
		assertEquals(Collections.emptyList(), product.getSizes());
		assertEquals(Collections.emptyList(), product.getSizeNames());
		assertFalse(product.getIsAvailable());
		assertFalse(product.getIsGiftCard());
		assertNull(product.getRatings());
		assertNull(product.getComposition());
	}

	@Test
	void anthroProductRowMapperDerivesSimilarSkusOnTopOfTheBaseProduct() {
		jdbc.update("INSERT INTO PRODUCT (PRODUCT_ID, DISPLAY_NAME, SIMILAR_SKUS, WEB_EXCLUSIVE) VALUES (?, ?, ?, ?)",
				"T1", "Lamp", "a::b::c, d::e, f", 1);

		Product product = map(new AnthroProductRowMapper(), "T1");

		assertEquals("Lamp", product.getDisplayName());
		// "a::b::c, d::e, f" shows three cases. Each entry with at least two parts gives its
		// second part as a similar sku (b and e). Only the three-part entry also yields a
		// SimilarSku of its second and third parts. The one-part entry f is dropped. The display
		// name check shows that the base product columns are still mapped.
		assertEquals(Arrays.asList("b", "e"), product.getSimilarSkus());
		assertEquals(Collections.singletonList(new SimilarSku("b", "c")), product.getSimilarProductSkus());
		assertTrue(product.getWebExclusive());
		// WEB_EXCLUSIVE 1 gives true, while onSale, which has no value inserted, is false.
		assertFalse(product.getOnSale());
	}

	@Test
	void urbanProductRowMapperMapsOptionalFlagsVideosClobsAndDates() {
		jdbc.update("INSERT INTO PRODUCT (PRODUCT_ID, ONLINE_ONLY, BACK_IN_STOCK, NEW_COLORS, VIDEOS, KEYWORDS,"
				+ " SALE_DATE) VALUES (?, ?, ?, ?, ?, ?, ?)", "T1", 1, 0, null, "v1::1", "wool winter coat",
				Date.valueOf("2026-02-07"));
		jdbc.update("INSERT INTO PRODUCT (PRODUCT_ID) VALUES (?)", "T2");

		// T1 sets ONLINE_ONLY to 1, BACK_IN_STOCK to 0 and NEW_COLORS to null, which give true,
		// false and null, as Category's flag setters would. T2 has only an id.
		Product product = map(new UrbanProductRowMapper(), "T1");
		Product empty = map(new UrbanProductRowMapper(), "T2");

		assertTrue(product.getOnlineOnly());
		assertFalse(product.getBackInStock());
		assertNull(product.getNewColorsAvailable());
		// Videos is a flag here: true when the VIDEOS column holds a value and false for T2, where
		// it is null. KEYWORDS passes through as stored, and SALE_DATE becomes a month-first,
		// slash-separated string; both are null for T2.
		assertTrue(product.getVideos());
		assertEquals("wool winter coat", product.getKeywords());
		assertEquals("02/07/2026", product.getSaleDate());
		assertFalse(empty.getVideos());
		assertNull(empty.getKeywords());
		assertNull(empty.getSaleDate());
	}

	@Test
	void catProdRowMapperMapsOnlyIdAndTextColumns() {
		jdbc.update("INSERT INTO PRODUCT (PRODUCT_ID, DISPLAY_NAME, DESCRIPTION, MANUFACTURER, SIZES, ISAVAILABLE)"
				+ " VALUES (?, ?, ?, ?, ?, ?)", "T1", "Vase", "Glass vase", "Blowers", "S::Small", 1);

		Product product = map(new CatProdRowMapper(), "T1");

		assertEquals("T1", product.getProductId());
		assertEquals("Vase", product.getDisplayName());
		assertEquals("Glass vase", product.getDescription());
		assertEquals("Blowers", product.getManufacturer());
		// Brand stays null here, where ProductRowMapper would give "". SIZES and ISAVAILABLE are
		// ignored even though the row sets them.
		assertNull(product.getBrand());
		assertNull(product.getSizes());
		assertNull(product.getIsAvailable());
	}
}
