/*
 * Describes one site's root categories as a MongoDB document in the root_categories collection,
 * keyed by siteId. RootCatsRowMapper fills siteId, siteDisplayName, catalogId and the raw rootCats
 * string from a SQL row, and never sets categories. rootCats is kept only in memory, while
 * categories is the persisted list.
 */
package com.renrinex.edts.core.domain;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * POJO to encapsulate the root categories of a site
 *
 */
@Document(collection = "root_categories")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_DEFAULT)
public class RootCats {

	@Id
	@Indexed
	private String siteId;
	private String siteDisplayName;
	private String catalogId;
	/**
	 * Marked transient, so this raw string is not written to or read from the MongoDB document,
	 * yet it still takes part in equals, hashCode and toString.
	 */
	@Transient
	private String rootCats;
	/**
	 * Not covered by equals, hashCode or toString, so two RootCats with the same four scalar
	 * fields but different category lists compare equal.
	 */
	private List<CategoryInfo> categories;

	public String getSiteId() {
		return siteId;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	public String getSiteDisplayName() {
		return siteDisplayName;
	}

	public void setSiteDisplayName(String siteDisplayName) {
		this.siteDisplayName = siteDisplayName;
	}

	public String getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	public String getRootCats() {
		return rootCats;
	}

	public void setRootCats(String rootCats) {
		this.rootCats = rootCats;
	}

	public List<CategoryInfo> getCategories() {
		return categories;
	}

	public void setCategories(List<CategoryInfo> categories) {
		this.categories = categories;
	}

	/**
	 * Hashes the same four fields that equals compares, in the same order, so equal instances
	 * always hash alike; categories is deliberately absent from both.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder bldr = new HashCodeBuilder();
		bldr.append(siteId);
		bldr.append(siteDisplayName);
		bldr.append(catalogId);
		bldr.append(rootCats);
		return bldr.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof RootCats) {
			RootCats rhs = (RootCats) obj;
			EqualsBuilder bldr = new EqualsBuilder();
			bldr.append(siteId, rhs.siteId);
			bldr.append(siteDisplayName, rhs.siteDisplayName);
			bldr.append(catalogId, rhs.catalogId);
			bldr.append(rootCats, rhs.rootCats);
			return bldr.isEquals();
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		bldr.append(siteId);
		bldr.append(siteDisplayName);
		bldr.append(catalogId);
		bldr.append(rootCats);
		return bldr.toString();
	}
}
