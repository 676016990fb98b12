/*
 * Checks SkuRowMapper and UrbanSkuRowMapper against SKU rows built from the shared INSERT, whose
 * seven placeholders follow its column list. Each test inserts into a fresh database, and these
 * typed mappers return Sku directly, without a cast.
 */
package com.renrinex.edts.core.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

class SkuRowMappersTest {

	private static final String INSERT = "INSERT INTO SKU (SKU_ID, PRODUCT_IDS, DISPLAY_NAME, STOCK_LEVEL,"
			+ " AVAILABILITY_DATE, DISCOUNTABLE, SKU_CODE) VALUES (?, ?, ?, ?, ?, ?, ?)";
	private static final String BY_IDS = "SELECT * FROM SKU WHERE SKU_ID IN (?, ?) ORDER BY SKU_ID";

	private final JdbcTemplate jdbc = CatalogDatabase.open();

	@Test
	void skuRowMapperSplitsProductIdsAndFormatsTheDate() {
		jdbc.update(INSERT, "T1", " p1, ,p2,", "Coat M", 5, Date.valueOf("2026-03-05"), null, null);
		jdbc.update(INSERT, "T2", null, null, null, null, null, null);

		// ORDER BY puts T1 at index 0 and T2 at index 1. " p1, ,p2," yields [p1, p2] because
		// entries are trimmed and blank ones dropped. T2's null product ids give an empty list,
		// and its null date gives null; T1's date comes back month first.
		List<Sku> skus = jdbc.query(BY_IDS, new SkuRowMapper(), "T1", "T2");

		Sku sku = skus.get(0);
		assertEquals("T1", sku.getSkuId());
		assertEquals(Arrays.asList("p1", "p2"), sku.getProductIds());
		assertEquals("Coat M", sku.getDisplayName());
		// compareTo ignores scale, so the stock level matches 5 whatever scale the column returns.
		assertEquals(0, new BigDecimal(5).compareTo(sku.getStockLevel()));
		assertEquals("03/05/2026", sku.getAvailabilityDate());
		assertNull(skus.get(1).getAvailabilityDate());
		assertEquals(Arrays.asList(), skus.get(1).getProductIds());
	}

	@Test
	void urbanSkuRowMapperAddsFlagsToTheBaseColumns() {
		jdbc.update(INSERT, "T1", "p1", "Coat M", null, null, 1, "CT-M");

		Sku sku = jdbc.queryForObject("SELECT * FROM SKU WHERE SKU_ID = ?", new UrbanSkuRowMapper(), "T1");

		assertEquals("T1", sku.getSkuId());
		assertEquals(Arrays.asList("p1"), sku.getProductIds());
		assertEquals("Coat M", sku.getDisplayName());
		// DISCOUNTABLE 1 gives true and SKU_CODE is copied as is. The three flags that have no
		// value in the row come back false, while the overweight charge stays null.
		assertTrue(sku.getDiscountable());
		assertEquals("CT-M", sku.getSkuCode());
		assertFalse(sku.getGiftWrappable());
		assertFalse(sku.getIsAvailable());
		assertFalse(sku.getIsDropShip());
		assertNull(sku.getOverweightCharge());
	}
}
