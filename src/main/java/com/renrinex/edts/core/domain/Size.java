package com.renrinex.edts.core.domain;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Size POJO class to encapsulate Size details
 * 
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_DEFAULT)
public class Size {

	/**
	 * The empty-string defaults match a fresh instance, so NON_DEFAULT serialization omits a size
	 * whose id or name was never set.
	 */
	private String id = "";
	private String displayName = "";

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		// Null is accepted here and replaces the empty default; equals and hashCode handle null.
		this.id = id;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param displayName
	 *            the displayName to set
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Implementation of hashCode using selected fields.
	 * 
	 * @return hashcode for the Size
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder bldr = new HashCodeBuilder();
		bldr.append(id);
		bldr.append(displayName);
		return bldr.toHashCode();
	}

	/**
	 * Implementation of equals using selected fields.
	 * 
	 * @param obj
	 *            the object to compare to
	 * @return true if equal false otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality needs both id and displayName to match, so the same id with a different name
		// counts as a different size.
		if (obj instanceof Size) {
			Size rhs = (Size) obj;
			EqualsBuilder bldr = new EqualsBuilder();
			bldr.append(id, rhs.id);
			bldr.append(displayName, rhs.displayName);
			return bldr.isEquals();
		} else {
			return false;
		}
	}

	/**
	 * Returns the String representation of this POJO.
	 * 
	 * @return the String representation of this POJO
	 */
	@Override
	public String toString() {
		ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		bldr.append(id);
		bldr.append(displayName);
		return bldr.toString();
	}
}
