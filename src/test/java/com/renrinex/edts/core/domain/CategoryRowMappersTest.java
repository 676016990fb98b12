/*
 * Checks the category row mappers against CATEGORY rows. CategoryRowMapper is tested for its full
 * mapping, version parsing and product-id splitting, the Anthro and Urban mappers for their
 * numeric flags, and the Info and Min mappers for their reduced output. Each test inserts rows
 * under ids T1 or T2 into a fresh database and reads them back. The flag assertions follow
 * Category.toFlag, under which only a number equal to one is true.
 */
package com.renrinex.edts.core.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

class CategoryRowMappersTest {

	/**
	 * BY_ID selects every column, so results differ between tests only by the mapper used and the
	 * values inserted.
	 */
	private static final String BY_ID = "SELECT * FROM CATEGORY WHERE CATEGORY_ID = ?";

	private final JdbcTemplate jdbc = CatalogDatabase.open();

	@Test
	void categoryRowMapperMapsEveryColumn() {
		// VERSION is inserted as the text "7" and comes back as the int 7. " p1, p2,,p3 " shows
		// that product ids are trimmed and the empty entry between the double comma is dropped,
		// giving [p1, p2, p3].
		jdbc.update("INSERT INTO CATEGORY (CATEGORY_ID, VERSION, DISPLAY_NAME, DESCRIPTION, LONG_DESCRIPTION,"
				+ " PARENT_CAT_ID, ROOT_CATEGORY, PRODUCT_IDS) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
				"T1", "7", "Dresses", "All dresses", "Every dress we sell", "T0", "R0", " p1, p2,,p3 ");

		Category category = (Category) jdbc.queryForObject(BY_ID, new CategoryRowMapper(), "T1");

		assertEquals("T1", category.getCategoryId());
		assertEquals(7, category.getVersion());
		assertEquals("Dresses", category.getDisplayName());
		assertEquals("All dresses", category.getDescription());
		assertEquals("Every dress we sell", category.getLongDesc());
		assertEquals("T0", category.getParentCatId());
		assertEquals("R0", category.getRootCategory());
		assertEquals(Arrays.asList("p1", "p2", "p3"), category.getProducts());
	}

	@Test
	void categoryRowMapperGivesZeroVersionAndNoProductsForNulls() {
		// Only the id is set, so every other column is null. Version falls back to 0, products
		// become an empty list rather than null, and the display name stays null.
		jdbc.update("INSERT INTO CATEGORY (CATEGORY_ID) VALUES (?)", "T1");

		Category category = (Category) jdbc.queryForObject(BY_ID, new CategoryRowMapper(), "T1");

		assertEquals(0, category.getVersion());
		assertEquals(Collections.emptyList(), category.getProducts());
		assertNull(category.getDisplayName());
	}

	@Test
	void categoryRowMapperFailsTheQueryOnAVersionThatIsNoNumber() {
		jdbc.update("INSERT INTO CATEGORY (CATEGORY_ID, VERSION) VALUES (?, ?)", "T1", "x");

		// The VERSION "x" cannot be parsed, and the NumberFormatException comes out of
		// queryForObject itself, unwrapped, so one bad row fails the whole query.
		assertThrows(NumberFormatException.class,
				() -> jdbc.queryForObject(BY_ID, new CategoryRowMapper(), "T1"));
	}

	@Test
	void anthroCategoryRowMapperMapsFlagsAsTrueFalseOrNull() {
		// Only a number equal to one is true: 2 gives false like 0.
		jdbc.update("INSERT INTO CATEGORY (CATEGORY_ID, DISPLAY_NAME, SIZE_GUIDE_URL, PRODUCT_IDS,"
				+ " INCLUDE_IN_SEARCH, FREDHOPPER_RESULT, IS_FEATURE, INCLUDE_IN_MOBILE) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
				"T1", "Rugs", "/guides/rugs", null, 1, 0, null, 2);

		// The flags pass through Category's Optional setters. 1 compares equal to one and gives
		// true; 0 and 2 give false. The null IS_FEATURE arrives as absent, so toFlag keeps the
		// current value, which is still null on the mapped category.
		Category category = (Category) jdbc.queryForObject(BY_ID, new AnthroCategoryRowMapper(), "T1");

		assertEquals("Rugs", category.getDisplayName());
		assertEquals("/guides/rugs", category.getSizeGuideUrl());
		// A null PRODUCT_IDS gives an empty list here too, as it does with CategoryRowMapper.
		assertEquals(Collections.emptyList(), category.getProducts());
		assertTrue(category.getIncludeInSearch());
		assertFalse(category.getFredhopperResult());
		assertNull(category.getIsFeature());
		assertFalse(category.getIncludeInMobile());
	}

	@Test
	void urbanCategoryRowMapperMapsProductsAndFlags() {
		// "P1,,P2 " is split as CategoryRowMapper splits it: the trailing space is trimmed and the
		// empty entry dropped.
		jdbc.update("INSERT INTO CATEGORY (CATEGORY_ID, PARENT_CAT_ID, PRODUCT_IDS, INCLUDE_IN_SEARCH,"
				+ " FREDHOPPER_RESULT) VALUES (?, ?, ?, ?, ?)", "T1", "T0", "P1,,P2 ", 0, 1);

		Category category = (Category) jdbc.queryForObject(BY_ID, new UrbanCategoryRowMapper(), "T1");

		assertEquals("T0", category.getParentCatId());
		assertEquals(Arrays.asList("P1", "P2"), category.getProducts());
		assertFalse(category.getIncludeInSearch());
		assertTrue(category.getFredhopperResult());
	}

	@Test
	void categoryInfoRowMapperReadsOnlyTheId() {
		jdbc.update("INSERT INTO CATEGORY (CATEGORY_ID, DISPLAY_NAME, PRODUCT_IDS) VALUES (?, ?, ?)", "T1", "Rugs", "P1");

		// The row has a display name and product ids, yet this mapper sets only the category id
		// and leaves the other fields null, not empty.
		Category category = (Category) jdbc.queryForObject(BY_ID, new CategoryInfoRowMapper(), "T1");

		assertEquals("T1", category.getCategoryId());
		assertNull(category.getDisplayName());
		assertNull(category.getProducts());
	}

	@Test
	void categoryMinRowMapperFallsBackToTheOwnIdForANullParent() {
		jdbc.update("INSERT INTO CATEGORY (CATEGORY_ID, DISPLAY_NAME, PARENT_CAT_ID) VALUES (?, ?, ?)", "T1", "Home", null);
		jdbc.update("INSERT INTO CATEGORY (CATEGORY_ID, DISPLAY_NAME, PARENT_CAT_ID) VALUES (?, ?, ?)", "T2", "Rugs", "T1");

		// ORDER BY fixes the order, so index 0 is T1 and index 1 is T2. This mapper yields
		// CategoryInfo objects, not Category.
		List<Object> categories = jdbc.query("SELECT * FROM CATEGORY WHERE CATEGORY_ID IN (?, ?) ORDER BY CATEGORY_ID",
				new CategoryMinRowMapper(), "T1", "T2");

		CategoryInfo root = (CategoryInfo) categories.get(0);
		CategoryInfo child = (CategoryInfo) categories.get(1);
		assertEquals("Home", root.getDisplayName());
		// T1 has no parent, so its parent id falls back to its own id, T1. T2 keeps its real
		// parent, T1, so both report T1.
		assertEquals("T1", root.getParentCatId());
		assertEquals("Rugs", child.getDisplayName());
		assertEquals("T1", child.getParentCatId());
	}
}
