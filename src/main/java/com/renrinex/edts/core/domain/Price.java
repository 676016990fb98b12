/*
 * Holds a list price and a sale price as BigDecimal, both null until set, with equals, hashCode
 * and toString built from the two.
 */
package com.renrinex.edts.core.domain;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Under NON_DEFAULT, a price left null is omitted from the JSON.
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_DEFAULT)
public class Price {
	private BigDecimal listPrice;
	private BigDecimal salePrice;
	
	public Price() {}
		
	public BigDecimal getListPrice() {
		return listPrice;
	}

	public void setListPrice(BigDecimal listPrice) {
		this.listPrice = listPrice;
	}

	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder bldr = new HashCodeBuilder();
		bldr.append(listPrice);
		bldr.append(salePrice);
		return bldr.toHashCode();
	}
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Price) {
			Price rhs = (Price) obj;
			EqualsBuilder bldr = new EqualsBuilder();
			// EqualsBuilder compares with BigDecimal.equals, which counts scale, so 10.0 and 10.00
			// are unequal. HashCodeBuilder uses BigDecimal.hashCode, which is also
			// scale-sensitive, so the two stay consistent.
			bldr.append(listPrice, rhs.listPrice);
			bldr.append(salePrice, rhs.salePrice);
			
			return bldr.isEquals();
		} else 
			return false;
	}
	@Override
	public String toString() {
		ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		bldr.append(listPrice);
		bldr.append(salePrice);
	  
	    return bldr.toString();
	}
}
