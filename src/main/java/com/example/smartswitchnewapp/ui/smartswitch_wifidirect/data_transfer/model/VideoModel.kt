/*
 * Immutable record describing one video's URI, name, duration and size.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model

data class VideoModel(val video_uri:String, val video_name:String, val video_duration:Int, val video_size:Int)
