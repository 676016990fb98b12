/*
 * A product color with an id, a code, a display name, view codes and a list of Size entries.
 * Strings default to "" and lists to empty mutable lists, so a new Color holds no nulls until a
 * setter passes one in. The getters return the live lists.
 */
package com.renrinex.edts.core.domain;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * NON_DEFAULT makes Jackson skip fields still equal to those defaults, so empty strings and empty
 * lists are left out of the JSON.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_DEFAULT)
public class Color {
	private String id = "";
	private String colorCode = "";
	private String displayName = "";
	private List<String> viewCode = Lists.newArrayList();
	private List<Size> sizes = Lists.newArrayList();

	public Color() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getColorCode() {
		return colorCode;
	}

	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public List<String> getViewCode() {
		return viewCode;
	}

	public void setViewCode(List<String> viewCode) {
		this.viewCode = viewCode;
	}

	public List<Size> getSizes() {
		return sizes;
	}

	public void setSizes(List<Size> sizes) {
		this.sizes = sizes;
	}

	@Override
	public int hashCode() {
		// sizes is left out of the hash but checked in equals. Equal colors still hash alike, and
		// colors that differ only in sizes share a hash.
		HashCodeBuilder bldr = new HashCodeBuilder();
		bldr.append(id);
		bldr.append(colorCode);
		bldr.append(displayName);
		bldr.append(viewCode);
		return bldr.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Color) {
			Color rhs = (Color) obj;
			EqualsBuilder bldr = new EqualsBuilder();
			bldr.append(id, rhs.id);
			bldr.append(colorCode, rhs.colorCode);
			bldr.append(displayName, rhs.displayName);
			bldr.append(viewCode, rhs.viewCode);
			bldr.append(sizes, rhs.sizes);

			return bldr.isEquals();
		} else
			return false;
	}

	@Override
	public String toString() {
		ToStringBuilder bldr = new ToStringBuilder(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
		bldr.append(id);
		bldr.append(colorCode);
		bldr.append(displayName);
		bldr.append(viewCode);
		bldr.append(sizes);

		return bldr.toString();
	}
}
