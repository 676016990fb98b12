package com.renrinex.edts.core.domain;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Represents a list of videos associated with some product.
 * Stored as a document in the "videos" collection.
 * 
 */
@Document(collection="videos")
@JsonSerialize(include=JsonSerialize.Inclusion.NON_DEFAULT)
public class Videos {
	/** The Logger */
	private static Logger logger = LoggerFactory.getLogger(Videos.class);
	/** The id of the product */
	@Id @Indexed
	private String productId;
	/** The list of videos associated with the product */
	private List<Video> vids;
	
	/**
	 * @return the productId
	 */
	public String getProductId() {
		return productId;
	}
	
	/**
	 * @param productId the productId to set
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}
	
	/**
	 * @return the vids
	 */
	public List<Video> getVids() {
		// Returns the stored list itself, so changes made by a caller alter this object and its
		// hash.
		return vids;
	}
	
	/**
	 * @param vids the vids to set
	 */
	public void setVids(List<Video> vids) {
		this.vids = vids;
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder bldr = new HashCodeBuilder();
		
		// The vids list takes part in the hash, so changing its contents while a Videos sits in a
		// hash-based collection leaves it under a stale hash.
		bldr.append(productId);
		bldr.append(vids);
		
		return bldr.toHashCode();
	}
	
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Videos) {
            Videos rhs = (Videos) obj;
            EqualsBuilder bldr = new EqualsBuilder();
            
            bldr.append(productId, rhs.productId);
            // Lists compare element by element in order through Video.equals, so the same videos
            // in another order are unequal, and a null list never equals an empty one.
            bldr.append(vids, rhs.vids);
            
            return bldr.isEquals();
        }
        
        return false;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        ToStringBuilder bldr = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        
        bldr.append(productId);
        bldr.append(vids);
        
        return bldr.toString();
    }

}
