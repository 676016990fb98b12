/*
 * A category-tree node with id, display name, parent id and a mutable list of child nodes.
 * Equality, hash and string form use only id, name and parent id, so children never affect equals
 * or hashCode and a node compares the same before and after its children are filled. The parent
 * setter falls back to the node's own id, so setCategoryId must be called first.
 */
package com.renrinex.edts.core.domain;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;

@JsonSerialize(include=JsonSerialize.Inclusion.NON_DEFAULT)
public class CategoryInfo {
	@Id
	@Indexed
	private String categoryId;
	@Indexed
	private String displayName;
	private String parentCatId;
	/**
	 * Starts as an empty mutable list, and the getter returns this same list, so callers can add
	 * children to it directly.
	 */
	private List<CategoryInfo> children = Lists.newArrayList();
	
	public CategoryInfo() {}
	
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
	public String getParentCatId() {
		return parentCatId;
	}
	/**
	 * A null parent is replaced by the current categoryId: id "c1" followed by
	 * setParentCatId(null) gives parent "c1". If called before setCategoryId, it stores null.
	 */
	public void setParentCatId(String parentCatId) {
		if (parentCatId != null)
			this.parentCatId = parentCatId;
		else
			this.parentCatId = categoryId;
	}
	
	public List<CategoryInfo> getChildren() {
		return children;
	}

	public void setChildren(List<CategoryInfo> children) {
		this.children = children;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder bldr = new HashCodeBuilder();
		bldr.append(categoryId);
		bldr.append(displayName);
		bldr.append(parentCatId);
		return bldr.toHashCode();
	}
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CategoryInfo) {
			CategoryInfo rhs = (CategoryInfo) obj;
			EqualsBuilder bldr = new EqualsBuilder();
			bldr.append(categoryId, rhs.categoryId);
			bldr.append(displayName, rhs.displayName);
			bldr.append(parentCatId, rhs.parentCatId);
			
			return bldr.isEquals();
		} else 
			return false;
	}
	@Override
	public String toString() {
		ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		bldr.append(categoryId);
		bldr.append(displayName);
		bldr.append(parentCatId);
	  
	    return bldr.toString();
	}
}
