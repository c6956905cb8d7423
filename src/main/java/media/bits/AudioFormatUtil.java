package media.bits;

import androidx.media3.common.util.Util;

/**
 * Audio format utilities.
 */
public final class AudioFormatUtil {
  private AudioFormatUtil() {
  }

  /**
   * Maps a format type and bit depth to a PCM encoding constant, or 0 when unsupported.
   */
  public static int getEncodingForFormat(int audioFormatEncoding, int bitDepth) {
    switch (audioFormatEncoding) {
      case 1:
      case 65534:
        return Util.getPcmEncoding(bitDepth);
      // Type 3 is accepted only at bit depth 32; any other depth returns 0.
      case 3:
        return bitDepth == 32 ? 4 : 0;
      default:
        return 0;
    }
  }
}
