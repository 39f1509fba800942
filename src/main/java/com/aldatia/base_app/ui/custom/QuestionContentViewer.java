/*
 * Renders a survey question's HTML content as a vertical stack of text views, YouTube players,
 * images and audio players. setQuestion fills in placeholders, stores the rendered text as the
 * question's response for the current loop section, and rebuilds the children from parseContent.
 * parseContent splits the HTML at each img, iframe or audio tag by calling findNextMediaTag
 * repeatedly. Image and audio elements are built only once a question is attached, and studyId
 * must be set before setQuestion because image paths are built from it. Audio players are tracked
 * by weak reference in audioPlayerRefs so their listeners can stop the others when one starts.
 */
package com.aldatia.base_app.ui.custom;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.placeholder.PlaceholderManager;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.FragmentCallbacks;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.survey.question.content.AudioContent;
import com.aldatia.base_app.activities.survey.question.content.HtmlTextContent;
import com.aldatia.base_app.activities.survey.question.content.IQuestionContent;
import com.aldatia.base_app.activities.survey.question.content.ImageContent;
import com.aldatia.base_app.tools.GlideProvider;
import com.aldatia.base_app.tools.GlideRequestListener;
import com.aldatia.base_app.ui.custom.audio_player.AudioPlayerView;
import com.aldatia.base_app.ui.custom.videoplayer.YouTubeVideoPlayerView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.ActivityCallbackHub;
import unnamed.ContentClickListener;
import unnamed.LinkClickListener;
import unnamed.MediaErrorListener;
import unnamed.PlaceholderValueResolver;
import unnamed.PreparedHandler;
import unnamed.FragmentClickAdapter;
import unnamed.ViewClickListener;

public class QuestionContentViewer extends LinearLayout {

  public static final int TYPE_TEXT = 0;

  /**
   * Replaced on every setContent; setQuestion walks it afterwards to register media interactions.
   */
  public ArrayList<IQuestionContent> contents = new ArrayList<>();
  /**
   * One entry is appended for each audio element built; the weak references let a removed player
   * view be collected, after which its ref yields null.
   */
  public final ArrayList<AudioPlayerRef> audioPlayerRefs = new ArrayList<>();
  public BaseQuestion question = null;

  public WeakReference<FragmentCallbacks> fragmentCallbacks = null;
  public int studyId = -1;

  public QuestionContentViewer(@NonNull Context context) {
    super(context);
    setOrientation(LinearLayout.VERTICAL);
    // An empty string parses to an empty list, so this only clears the children and leaves the
    // viewer empty until setQuestion supplies content.
    setContent("");
  }

  public QuestionContentViewer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(LinearLayout.VERTICAL);
    setContent("");
  }

  /**
   * Replaces all children with one view per parsed element, in document order; the element's index
   * i also feeds the ids given to image and audio views.
   */
  private void setContent(String text) {
    contents = parseContent(text);
    removeAllViews();

    for (int i = 0; i < contents.size(); i++) {
      IQuestionContent content = contents.get(i);
      // The other branches match the codes parseContent assigns from findNextMediaTag: 1 for
      // video, 2 for image, 3 for audio.
      if (content.getType() == TYPE_TEXT) {
        final HtmlTextContent textContent = (HtmlTextContent) content;
        textContent.linkListener = new LinkClickListener(this);
        TextView textView = (TextView) View.inflate(getContext(), R.layout.question_content_viewer_text_element, null);
        textView.setText(textContent.text);
        // LinkMovementMethod makes the links in the text clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        addView(textView);
      } else if (content.getType() == 1) {
        final VideoContent videoContent = (VideoContent) content;
        YouTubeVideoPlayerView videoView = new YouTubeVideoPlayerView(getContext());
        videoView.setVideoId(videoContent.videoId);
        videoView.setListener(new YouTubePlayerListener(this, videoContent, videoView));
        addView(videoView);
      } else if (content.getType() == 2) {
        final ImageContent imageContent = (ImageContent) content;
        ImageView imageView = (ImageView) View.inflate(getContext(), R.layout.question_content_viewer_image_element, null);

        // Without a question no image view is added at all, which is the case for the
        // constructors' call.
        if (question != null) {
          // Precedence makes this (questionId << 4) | (i & 0xF); for example, questionId 5 and
          // element index 3 give 80 | 3 = 83, and only the low four bits of the index are kept.
          imageView.setId(question.questionId << 4 | i & 0xF);
          imageView.setOnClickListener(new ContentClickListener(0, this, imageContent));

          GlideProvider.Companion.getInstance().loadImage("file://" + AldatiaSurvey.getMediaPath(getContext(), studyId, imageContent.sourceUrl))
              .listener(new GlideRequestListener())
              .into(imageView);

          addView(imageView);
        }
      } else if (content.getType() == 3) {
        final AudioContent audioContent = (AudioContent) content;
        AudioPlayerView audioView = new AudioPlayerView(getContext());

        if (question != null) {
          // Same id scheme as for images; the id is set on the view and stored in the
          // AudioPlayerRef that AudioPlayerListener compares against.
          int uniqueId = question.questionId << 4 | i & 0xF;
          audioView.setId(uniqueId);

          String url = audioContent.src;
          audioView.setPlayerListener(new AudioPlayerListener(this, audioContent));
          audioView.setSourceUrl(url);
          Audit.aldatiaLog.info("Initializing media player");
          // Each audio element gets its own MediaPlayer, set up for media playback on the music
          // stream before its source is set.
          MediaPlayer player = new MediaPlayer();
          player.setAudioAttributes(new AudioAttributes.Builder()
              .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
              .setUsage(AudioAttributes.USAGE_MEDIA)
              .setLegacyStreamType(AudioManager.STREAM_MUSIC)
              .build());
          // A failed setDataSource is logged and hides the loading indicator below. The player is
          // still attached to the view.
          boolean sourceFailed = false;
          try {
            player.setDataSource(url);
          } catch (IOException e) {
            sourceFailed = true;
            Audit.aldatiaLog.error("Error setting media player datasource : Error = " + e.getMessage());
          }
          player.setOnPreparedListener(new PreparedHandler(audioView, 0));
          player.setOnErrorListener(new MediaErrorListener());
          player.setVolume(0.5f, 0.5f);
          player.setLooping(false);
          try {
            // prepareAsync returns at once and the prepared listener fires later; if setDataSource
            // failed, the player is not in a state where it can be prepared, and the exception is
            // caught so the view is still built.
            player.prepareAsync();
          } catch (Exception e) {
            Audit.aldatiaLog.error("Error preparing media player datasource : Error = " + e.getMessage() + ", URL: " + url);
          }
          audioView.mediaPlayer = player;

          // controls start disabled with the loading indicator shown unless the source failed
          audioView.views.seekBar.setEnabled(false);
          audioView.views.playButton.setEnabled(false);
          audioView.views.restartButton.setEnabled(false);
          audioView.views.controlsLayout.setAlpha(0.5f);
          View loadingView = audioView.views.audioLoading;
          loadingView.setVisibility(sourceFailed ? View.GONE : View.VISIBLE);
          audioView.views.playButton.setOnClickListener(new ViewClickListener(audioView, 4));
          audioView.views.restartButton.setOnClickListener(new FragmentClickAdapter(audioView, 7));
          audioView.views.seekBar.setOnSeekBarChangeListener(audioView.new SeekBarListener());

          // The ref is added before the view so the listener attached above can find this player
          // once playback events start.
          AudioPlayerRef playerRef = new AudioPlayerRef(new WeakReference<>(audioView), uniqueId);
          audioPlayerRefs.add(playerRef);

          addView(audioView);
        }
      }
    }
  }

  public void setFragmentCallbacks(WeakReference<FragmentCallbacks> fragmentCallbacks) {
    this.fragmentCallbacks = fragmentCallbacks;
  }

  public void setStudyId(int studyId) {
    this.studyId = studyId;
  }

  public void setQuestion(BaseQuestion question) {
    // A null question is ignored and the current content stays in place.
    if (question == null) return;
    this.question = question;
    question.eventListener = new ActivityCallbackHub(this, 3);
    // The loop index of the question's section selects which response slot this rendering fills.
    int section = question.surveySection.loopIndex;

    // set template response
    String text = question.hasPlaceholder ? PlaceholderManager.INSTANCE.replacePlaceholders(question.content.toString(), new PlaceholderValueResolver(question)) : question.content.toString();
    // Pads responses with empty strings so the set below cannot go out of range; for example, with
    // two responses and section 4, three "" entries are added and then index 4 is set.
    while (section >= question.responses.size()) {
      question.responses.add("");
    }
    question.responses.set(section, text);
    // The rebuild happens after question is assigned, so image and audio elements are included
    // this time.
    setContent(text);

    // add media entries
    for (IQuestionContent content : contents) {
      if (content instanceof VideoContent) {
        VideoContent videoContent = (VideoContent) content;
        // Existing entries are kept, so calling setQuestion again does not reset interaction data
        // already recorded for a video or audio clip.
        if (!question.mediaInteractions.containsKey(videoContent.videoId)) {
          question.mediaInteractions.put(videoContent.videoId, new BaseQuestion.MediaContentInteraction(videoContent.url,
              BaseQuestion.MediaContentInteraction.MediaType.VIDEO));
        }
      } else if (content instanceof AudioContent) {
        AudioContent audioContent = (AudioContent) content;
        if (!question.mediaInteractions.containsKey(audioContent.uniqueId)) {
          question.mediaInteractions.put(audioContent.uniqueId, new BaseQuestion.MediaContentInteraction(audioContent.src,
              BaseQuestion.MediaContentInteraction.MediaType.AUDIO));
        }
      }
    }
  }

  /**
   * Splits html into items in document order: non-blank text before each media tag becomes an
   * HtmlTextContent, the tag itself becomes a media item, and the rest of the string is scanned
   * again. For example, "Hi <img src=\"a.png\"> there" yields text "Hi", one ImageContent holding
   * the whole tag, then text "there". Empty input yields an empty list.
   */
  public static ArrayList<IQuestionContent> parseContent(String html) {
    ArrayList<IQuestionContent> contents = new ArrayList<>();

    int[] data = findNextMediaTag(html);
    int type = data[0];
    int start = data[1];
    int end = data[2];

    while (type != -1) {
      String text = html.substring(0, start).trim();
      if (!TextUtils.isEmpty(text)) {
        contents.add(new HtmlTextContent(text));
      }

      // A tag without its end marker runs to the end of the string. An iframe's end points at
      // "</iframe>", so 9 is added to include that closing tag. For img and audio the index of ">"
      // is moved one past it.
      if (end == -1) end = html.length();
      else if (type == 1) end += 9;
      else end++;
      String media = html.substring(start, end).trim();

      if (!TextUtils.isEmpty(media)) {
        if (type == 1) {
          contents.add(new VideoContent(media));
        } else if (type == 2) {
          contents.add(new ImageContent(media));
        } else if (type == 3) {
          contents.add(new AudioContent(media));
        } else {
          Audit.aldatiaLog.error("Invalid question content type detected: Type = " + type);
        }
      }

      // Cutting off the consumed prefix means each findNextMediaTag call searches from the start
      // of what is left; the loop ends when no tag remains.
      html = html.substring(end);
      data = findNextMediaTag(html);
      type = data[0];
      start = data[1];
      end = data[2];
    }

    String text = html.trim();
    if (!TextUtils.isEmpty(text)) {
      contents.add(new HtmlTextContent(text));
    }
    return contents;
  }

  /**
   * Returns {type, start, end} for whichever of "<img" (2), "<iframe" (1) or "<audio" (3) occurs
   * first. end is the first ">" after the start for img and audio, and the start of "</iframe>"
   * for iframe, or -1 if that marker is missing. With no tag at all, all three values are -1.
   */
  public static int[] findNextMediaTag(String html) {
    int minIndex = -1;
    int startIndex = -1;
    int endIndex = -1;

    int imgIndex = html.contains("<img") ? html.indexOf("<img") : Integer.MAX_VALUE;
    int videoIndex = html.contains("<iframe") ? html.indexOf("<iframe") : Integer.MAX_VALUE;
    int audioIndex = html.contains("<audio") ? html.indexOf("<audio") : Integer.MAX_VALUE;

    // Absent tags count as Integer.MAX_VALUE, so the strict comparisons pick the earliest tag
    // present; two present tags can never share a start index.
    if (imgIndex == Integer.MAX_VALUE && videoIndex == Integer.MAX_VALUE && audioIndex == Integer.MAX_VALUE) {
      minIndex = -1;
    } else {
      if (imgIndex < videoIndex && imgIndex < audioIndex) {
        minIndex = 2;
        startIndex = imgIndex;
        endIndex = html.indexOf(">", startIndex);
      } else if (videoIndex < imgIndex && videoIndex < audioIndex) {
        minIndex = 1;
        startIndex = videoIndex;
        endIndex = html.indexOf("</iframe>", startIndex);
      } else if (audioIndex < imgIndex && audioIndex < videoIndex) {
        minIndex = 3;
        startIndex = audioIndex;
        endIndex = html.indexOf(">", startIndex);
      }
    }

    return new int[]{minIndex, startIndex, endIndex};
  }

  /**
   * Holds the src URL of an iframe tag and the YouTube video id taken from it; getType reports 1.
   */
  public static class VideoContent implements IQuestionContent {
    public String videoId;
    public String url;

    public VideoContent(String videoEmbedUrl) {
      // url is the text between src=" and the next quote, or empty when either is missing.
      int srcIdx = videoEmbedUrl.indexOf("src=\"");
      int idx = srcIdx + 5;
      url = srcIdx != -1 && videoEmbedUrl.indexOf("\"", idx) != -1 ?
          videoEmbedUrl.substring(idx, videoEmbedUrl.indexOf("\"", idx)) : "";

      // URL forms are tried in the order watch?v=, embed/, youtu.be/, /v/. For example,
      // ".../watch?v=abc&t=10" splits into "v=abc" and "t=10" and gives "abc". A watch URL without
      // a v parameter falls through to the other forms.
      int watchIdx = url.indexOf("watch?");
      if (watchIdx != -1) {
        String[] params = url.substring(watchIdx + 6).split("&");
        boolean found = false;
        for (int i = 0; i < params.length; i++) {
          if (params[i].startsWith("v=")) {
            found = true;
            videoId = stripTimestamp(params[i].substring(2));
            break;
          }
        }
        if (found) return;
      }

      int embedIdx = url.indexOf("embed/");
      if (embedIdx != -1) {
        // The id runs to the first "?" or to the end of the URL, so ".../embed/abc123?start=5"
        // gives "abc123"; the two branches below cut the same way.
        int questionIdx = url.substring(embedIdx + 6).indexOf("?");
        videoId = stripTimestamp(questionIdx == -1 ? url.substring(embedIdx + 6) : url.substring(embedIdx + 6, embedIdx + 6 + questionIdx));
      } else {
        int shortIdx = url.indexOf("youtu.be/");
        if (shortIdx != -1) {
          int questionIdx = url.substring(shortIdx + 9).indexOf("?");
          videoId = stripTimestamp(questionIdx == -1 ? url.substring(shortIdx + 9) : url.substring(shortIdx + 9, shortIdx + 9 + questionIdx));
        } else {
          int fallbackIdx = url.indexOf("/v/");
          if (fallbackIdx != -1) {
            int questionIdx = url.substring(fallbackIdx + 3).indexOf("?");
            videoId = stripTimestamp(questionIdx == -1 ? url.substring(fallbackIdx + 3) : url.substring(fallbackIdx + 3, fallbackIdx + 3 + questionIdx));
          } else {
            // An unrecognised URL, including an empty one, leaves videoId empty rather than null.
            videoId = "";
            Audit.aldatiaLog.warning("Unsupported video URL format: " + url);
          }
        }
      }
    }

    /**
     * Cuts off a "#t=" fragment, so "abc#t=30" becomes "abc"; null or empty input is returned
     * unchanged.
     */
    public static String stripTimestamp(String videoId) {
      if (!TextUtils.isEmpty(videoId)) {
        int idx = videoId.indexOf("#t=");
        if (idx != -1) return videoId.substring(0, idx);
      }
      return videoId;
    }

    @Override
    public final int getType() {
      return 1;
    }
  }

  /**
   * Pairs a weakly held audio view with the id it was given in setContent.
   */
  public static final class AudioPlayerRef {

    public final WeakReference<AudioPlayerView> playerRef;
    public final int id;

    public AudioPlayerRef(WeakReference<AudioPlayerView> playerRef, int id) {
      this.playerRef = playerRef;
      this.id = id;
    }

    public AudioPlayerRef() {
      throw null;
    }
  }
}
