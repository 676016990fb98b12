/*
 * Holds a category's id and display name for JSON and MongoDB storage. equals, hashCode and
 * toString are all built from those two fields, so two instances with the same id and name count
 * as equal in sets and maps.
 */
package com.renrinex.edts.core.domain;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;

/**
 * With NON_DEFAULT, Jackson omits properties whose value matches a freshly constructed instance,
 * so a null id or name is left out of the JSON.
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_DEFAULT)
public class CategoryBasic {
	@Id
	@Indexed
	private String categoryId;
	@Indexed
	private String displayName;
	
	public CategoryBasic() {}
	
	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder bldr = new HashCodeBuilder();
		bldr.append(categoryId);
		bldr.append(displayName);
		return bldr.toHashCode();
	}
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CategoryBasic) {
			CategoryBasic rhs = (CategoryBasic) obj;
			EqualsBuilder bldr = new EqualsBuilder();
			bldr.append(categoryId, rhs.categoryId);
			bldr.append(displayName, rhs.displayName);
			
			return bldr.isEquals();
		} else 
			return false;
	}
	@Override
	public String toString() {
		ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		bldr.append(categoryId);
		bldr.append(displayName);
	  
	    return bldr.toString();
	}
}
