/*
 * Runs the simpler catalog row mappers (videos, color, price, price list and root categories)
 * against rows inserted into the H2 sample database. Each test inserts its own row under id T1,
 * reads it back through a JdbcTemplate query and checks the mapped object's getters. The tests
 * cover list order, aliased or missing columns, and how each mapper passes nulls on.
 */
package com.renrinex.edts.core.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

class CatalogRowMappersTest {

	/**
	 * JUnit 5 creates a new test instance for each test method by default, so each test gets its
	 * own uniquely named database from CatalogDatabase.open. That lets every test reuse id T1 or
	 * create tables without clashing with the others.
	 */
	private final JdbcTemplate jdbc = CatalogDatabase.open();

	@Test
	void videosRowMapperKeepsTheVideosInTheirOrder() {
		// "a1::1,b2::2" holds two comma-separated entries, each a video id and a sequence number
		// joined by "::". The assertion rebuilds that form, so one comparison checks both fields
		// and the list order.
		jdbc.update("INSERT INTO PRODUCT (PRODUCT_ID, VIDEOS) VALUES (?, ?)", "T1", "a1::1,b2::2");

		Videos videos = (Videos) jdbc.queryForObject("SELECT PRODUCT_ID, VIDEOS FROM PRODUCT WHERE PRODUCT_ID = ?",
				new VideosRowMapper(), "T1");

		assertEquals("T1", videos.getProductId());
		assertEquals(Arrays.asList("a1::1", "b2::2"), videos.getVids().stream()
				.map(video -> video.getVideoId() + "::" + video.getSequenceNumber()).collect(Collectors.toList()));
	}

	@Test
	void videosRowMapperReadsAVideosColumnGivenAsAnAlias() {
		// The table exists only in this test's database. Selecting VIDEO_LIST AS VIDEOS shows that
		// the mapper finds the videos column by its label in the result, not by the table's column
		// name.
		jdbc.execute("CREATE TABLE PRODUCT_MEDIA (PRODUCT_ID VARCHAR(40), VIDEO_LIST VARCHAR(400))");
		jdbc.update("INSERT INTO PRODUCT_MEDIA (PRODUCT_ID, VIDEO_LIST) VALUES (?, ?)", "T1", "a1::1");

		Videos videos = (Videos) jdbc.queryForObject("SELECT PRODUCT_ID, VIDEO_LIST AS VIDEOS FROM PRODUCT_MEDIA WHERE PRODUCT_ID = ?",
				new VideosRowMapper(), "T1");

		assertEquals(1, videos.getVids().size());
		assertEquals("a1", videos.getVids().get(0).getVideoId());
	}

	@Test
	void videosRowMapperGivesAnEmptyListWithoutAVideosColumn() {
		jdbc.update("INSERT INTO PRODUCT (PRODUCT_ID, VIDEOS) VALUES (?, ?)", "T1", "a1::1");

		// The query leaves out VIDEOS although the row has a value there, so the mapper has to
		// cope with the missing column and yields an empty list instead of failing.
		Videos videos = (Videos) jdbc.queryForObject("SELECT PRODUCT_ID FROM PRODUCT WHERE PRODUCT_ID = ?",
				new VideosRowMapper(), "T1");

		assertEquals(Collections.emptyList(), videos.getVids());
	}

	@Test
	void colorRowMapperKeepsANullColumnAsNull() {
		jdbc.update("INSERT INTO COLOR (COLOR_ID, COLOR_CODE, NAME) VALUES (?, ?, ?)", "T1", "zz", null);

		Color color = (Color) jdbc.queryForObject("SELECT * FROM COLOR WHERE COLOR_ID = ?", new ColorRowMapper(), "T1");

		assertEquals("T1", color.getId());
		assertEquals("zz", color.getColorCode());
		// A null NAME stays null here, whereas ProductRowMapper turns null text into "".
		assertNull(color.getDisplayName());
	}

	@Test
	void priceRowMapperKeepsANullPriceAsNull() {
		jdbc.update("INSERT INTO PRICE (SKU_ID, LIST_PRICE, SALE_PRICE) VALUES (?, ?, ?)", "T1", new BigDecimal("20.50"), null);

		Price price = (Price) jdbc.queryForObject("SELECT * FROM PRICE WHERE SKU_ID = ?", new PriceRowMapper(), "T1");

		// BigDecimal.equals compares scale as well as value, so this also checks that the price
		// comes back as 20.50 with two decimal places, not 20.5.
		assertEquals(new BigDecimal("20.50"), price.getListPrice());
		assertNull(price.getSalePrice());
	}

	@Test
	void priceListsRowMapperTurnsANullColumnIntoAnEmptyString() {
		jdbc.update("INSERT INTO PRICE_LIST (SITE_ID, CURRENCIES, CURRENCY_CODE, LIST_PRICE_LIST, SALE_PRICE_LIST)"
				+ " VALUES (?, ?, ?, ?, ?)", "T1", "EUR,GBP", "EUR", "eurList", null);

		PriceList priceList = (PriceList) jdbc.queryForObject("SELECT * FROM PRICE_LIST WHERE SITE_ID = ?", new PriceListsRowMapper(), "T1");

		// The null SALE_PRICE_LIST comes out as an empty string. listPrice is not filled from this
		// row and stays null.
		assertEquals(Arrays.asList("T1", "EUR,GBP", "EUR", "eurList", ""), Arrays.asList(priceList.getSiteId(),
				priceList.getCurrencies(), priceList.getCurrencyCode(), priceList.getListPriceList(), priceList.getSalePriceList()));
		assertNull(priceList.getListPrice());
	}

	@Test
	void rootCatsRowMapperCopiesTheColumnsUnchanged() {
		jdbc.update("INSERT INTO SITE (SITE_ID, SITE_DISPLAY_NAME, CATALOG_ID, ROOT_CATS) VALUES (?, ?, ?, ?)",
				"T1", "Test Site", null, "C1, C2");

		RootCats cats = (RootCats) jdbc.queryForObject("SELECT * FROM SITE WHERE SITE_ID = ?", new RootCatsRowMapper(), "T1");

		assertEquals("T1", cats.getSiteId());
		assertEquals("Test Site", cats.getSiteDisplayName());
		assertNull(cats.getCatalogId());
		// ROOT_CATS comes back as the raw text with its space kept, not split into a list, and
		// categories is left null.
		assertEquals("C1, C2", cats.getRootCats());
		assertNull(cats.getCategories());
	}
}
