package com.renrinex.edts.core.domain;

import java.nio.file.Path;

import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabase;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

/**
 * Example of a caller: runs a SQL script on a fresh in-memory H2 database (standing in for the
 * catalog database), maps the rows of a query with one of this package's row mappers, and prints
 * each mapped object as one line of JSON.
 *
 * Arguments: the simple name of a row mapper, the path of a SQL script, and a query.
 */
public class RowMapperExample {

	public static void main(String[] args) throws Exception {
		RowMapper<?> mapper = (RowMapper<?>) Class.forName(RowMapperExample.class.getPackageName() + "." + args[0])
				.getDeclaredConstructor().newInstance();
		EmbeddedDatabase db = new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2)
				.addScript(Path.of(args[1]).toUri().toString()).build();
		try {
			ObjectMapper json = new ObjectMapper();
			for (Object row : new JdbcTemplate(db).query(args[2], mapper)) {
				System.out.println(json.writeValueAsString(row));
			}
		} finally {
			db.shutdown();
		}
	}
}
