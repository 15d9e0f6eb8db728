package com.tencent.rtmp.liteavsdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int fill = 2131362276;
        public static final int none = 2131363187;

        private id() {
        }

    }

    public static final class string {
        public static final int N_A = 2131820544;
        public static final int TrackType_audio = 2131820545;
        public static final int TrackType_metadata = 2131820546;
        public static final int TrackType_subtitle = 2131820547;
        public static final int TrackType_timedtext = 2131820548;
        public static final int TrackType_unknown = 2131820549;
        public static final int TrackType_video = 2131820550;
        public static final int VideoView_ar_16_9_fit_parent = 2131820551;
        public static final int VideoView_ar_4_3_fit_parent = 2131820552;
        public static final int VideoView_ar_aspect_fill_parent = 2131820553;
        public static final int VideoView_ar_aspect_fit_parent = 2131820554;
        public static final int VideoView_ar_aspect_wrap_content = 2131820555;
        public static final int VideoView_ar_match_parent = 2131820556;
        public static final int VideoView_error_button = 2131820557;
        public static final int VideoView_error_text_invalid_progressive_playback = 2131820558;
        public static final int VideoView_error_text_unknown = 2131820559;
        public static final int VideoView_player_AndroidMediaPlayer = 2131820560;
        public static final int VideoView_player_IjkExoMediaPlayer = 2131820561;
        public static final int VideoView_player_IjkMediaPlayer = 2131820562;
        public static final int VideoView_player_none = 2131820563;
        public static final int VideoView_render_none = 2131820564;
        public static final int VideoView_render_surface_view = 2131820565;
        public static final int VideoView_render_texture_view = 2131820566;
        public static final int a_cache = 2131820567;
        public static final int app_name = 2131820599;
        public static final int bit_rate = 2131820603;
        public static final int close = 2131820616;
        public static final int exit = 2131820632;
        public static final int fps = 2131820639;
        public static final int ijkplayer_dummy = 2131820685;
        public static final int load_cost = 2131821014;
        public static final int media_information = 2131821037;
        public static final int mi__selected_audio_track = 2131821038;
        public static final int mi__selected_subtitle_track = 2131821039;
        public static final int mi__selected_video_track = 2131821040;
        public static final int mi_bit_rate = 2131821041;
        public static final int mi_channels = 2131821042;
        public static final int mi_codec = 2131821043;
        public static final int mi_frame_rate = 2131821044;
        public static final int mi_language = 2131821045;
        public static final int mi_length = 2131821046;
        public static final int mi_media = 2131821047;
        public static final int mi_pixel_format = 2131821048;
        public static final int mi_player = 2131821049;
        public static final int mi_profile_level = 2131821050;
        public static final int mi_resolution = 2131821051;
        public static final int mi_sample_rate = 2131821052;
        public static final int mi_stream_fmt1 = 2131821053;
        public static final int mi_type = 2131821054;
        public static final int recent = 2131821274;
        public static final int sample = 2131821386;
        public static final int seek_cost = 2131821391;
        public static final int seek_load_cost = 2131821392;
        public static final int settings = 2131821393;
        public static final int show_info = 2131821395;
        public static final int tcp_speed = 2131821494;
        public static final int toggle_player = 2131821538;
        public static final int toggle_ratio = 2131821539;
        public static final int toggle_render = 2131821540;
        public static final int tracks = 2131821541;
        public static final int v_cache = 2131821616;
        public static final int vdec = 2131821617;

        private string() {
        }

    }
}
