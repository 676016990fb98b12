package com.renrinex.edts.core.domain;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encapsulates the logic and decisions used to describe the
 * mappings for the data model from the relational store
 * to the in-memory representation.
 *  
 */
public class VideosRowMapper extends CommonRowMapper {
    /** The Logger */
    private static Logger logger = LoggerFactory.getLogger(VideosRowMapper.class);
    
    /**
     * End result contains the Id within a separate column.
     */
    private static final String ID_COLUMN = "PRODUCT_ID";
    /**
     * Column holding all of the associated videos.
     */
    private static final String ASSOCIATED_VIDEOS_COLUMN = "VIDEOS";
    /**
     * An empty string.
     */
    private static final String EMPTY_STRING = "";
        
    /**
     * @see org.springframework.jdbc.core.RowMapper#mapRow(java.sql.ResultSet, int)
     */
    @Override
    public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
        Videos videos = new Videos();
        
        videos.setProductId(rs.getString(ID_COLUMN));
        
        // When the query has no VIDEOS column, vids is set to an empty list rather than left null.
        if (doesColumnExist(ASSOCIATED_VIDEOS_COLUMN, rs)) {
          videos.setVids(deriveVideos(parseOrEmpty(rs.getString(ASSOCIATED_VIDEOS_COLUMN))));
        } else {
          videos.setVids(new ArrayList<Video>());
        }
                
        return videos;
    }
    
    /**
     * Derive the entity object definition for the an <code>Videos</code> instance.
     * The comma-separated string will consist of items taking the form of:
     * <code><video_id>::<sequence_number></code>.
     * 
     * @param ids the comma-separated string representing the text snapshot of video 
     * identifier details. 
     * @return the list of videos as a typed hierarchy (structured) instead of a string.
     */
    private List<Video> deriveVideos(String ids) {
        // Example: "a1::1,b2::2" yields video (a1, 1) then (b2, 2); the result keeps the order of
        // the text and is not sorted by sequence number.
        ImmutableList<String> vidList = split(ids, ",");
        List<Video> vids = new ArrayList<Video>();
        
        for (String vid : vidList) {
            ImmutableList<String> vidDetails = split(vid, "::");
            
            if (!Iterables.isEmpty(vidDetails)) {
                Video video = new Video();
                
                video.setVideoId(vidDetails.get(0));
                // Index 1 is read without a size check, so every non-empty item must carry '::'
                // and a sequence number, or get throws IndexOutOfBoundsException.
                video.setSequenceNumber(vidDetails.get(1));
                vids.add(video);
            }
        }
        
        return vids;
    }

}
