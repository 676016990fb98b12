package com.renrinex.edts.core.domain;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

/**
 * Test helper: a fresh in-memory H2 database, standing in for the catalog database, with the
 * tables and rows of the example's sample script.
 */
final class CatalogDatabase {

	private CatalogDatabase() {}

	static JdbcTemplate open() {
		return new JdbcTemplate(new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2)
				.generateUniqueName(true).addScript("sample.sql").build());
	}
}
