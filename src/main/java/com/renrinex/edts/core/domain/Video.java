package com.renrinex.edts.core.domain;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a video,
 * its Id and where in sequence the video shall appear.
 * 
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_DEFAULT)
public class Video {
	/** The Logger */
	private static Logger logger = LoggerFactory.getLogger(Video.class);
	/** id of the video (abbreviation - DB Table) */
	private String videoId;
	/** The position in the series of videos */
	private String sequenceNumber;

	/**
	 * @return the videoId
	 */
	public String getVideoId() {
		return videoId;
	}

	/**
	 * @param videoId the videoId to set
	 */
	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	/**
	 * @return the sequenceNumber
	 */
	public String getSequenceNumber() {
		return sequenceNumber;
	}

	/**
	 * @param number the sequenceNumber to set
	 */
	public void setSequenceNumber(String number) {
		this.sequenceNumber = number;
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder bldr = new HashCodeBuilder();
		
		// Hash the same two fields that equals compares, so equal videos always hash alike; a
		// field added to one must be added to the other.
		bldr.append(videoId);
		bldr.append(sequenceNumber);
		
		return bldr.toHashCode();
	}
	
    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // A null argument fails the instanceof test and yields false.
        if (obj instanceof Video) {
            Video rhs = (Video) obj;
            EqualsBuilder bldr = new EqualsBuilder();
            
            // Fields are compared null-safely, so two videos with both fields null are equal.
            bldr.append(videoId, rhs.videoId);
            bldr.append(sequenceNumber, rhs.sequenceNumber);
            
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
        
        // Values are appended without field names, giving output such as Video[abc,2].
        bldr.append(videoId);
        bldr.append(sequenceNumber);
        
        return bldr.toString();
    }

}
