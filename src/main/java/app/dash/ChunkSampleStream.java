/*
 * Serves the events of a DASH EventStream as a SampleStream. The Format goes out first, then each
 * event is encoded to bytes and delivered with its time from presentationTimesUs. sampleIndex is
 * the cursor into both sampleTimesUs and chunk.events: readData steps it, skipData moves it only
 * forward, and seekTo moves it anywhere. When a newer EventStream arrives, updateChunk puts the
 * cursor back at the matching time. A live stream at its end reports nothing read instead of end
 * of stream.
 */
package app.dash;

import androidx.media3.exoplayer.FormatHolder;

import androidx.media3.exoplayer.dash.manifest.EventStream;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.source.SampleStream;

import androidx.media3.extractor.metadata.emsg.EventMessageEncoder;
import androidx.media3.common.util.Util;

public final class ChunkSampleStream implements SampleStream {
    public final Format format;
    public final EventMessageEncoder sampleDecoder;

    public boolean formatSent;
    public boolean isLive;
    public EventStream chunk;
    public long[] sampleTimesUs;
    public int sampleIndex;

    public long pendingSeekUs;

    public ChunkSampleStream(EventStream chunk, Format format, boolean isLive) {
        this.format = format;
        this.chunk = chunk;
        this.sampleDecoder = new EventMessageEncoder();

        // Set before updateChunk runs because, left at its default of 0, updateChunk would treat
        // it as a pending seek to time 0.
        pendingSeekUs = C.TIME_UNSET;
        sampleTimesUs = chunk.presentationTimesUs;
        updateChunk(chunk, isLive);
    }

  @Override
  public boolean isReady() {
        return true;
  }

  @Override
  public void maybeThrowError() {
      // ignored
  }

  @Override
  public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer,
                      int readFlags) {
      int index = sampleIndex;
      boolean outOfSamples = index == sampleTimesUs.length;
      if (outOfSamples && !isLive) {
          buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
          return C.RESULT_BUFFER_READ;
      }

      // A sample is delivered only after the format has gone out and no format is requested. On a
      // fresh stream the first read returns the format and the second returns the first event.
      if (!((readFlags & FLAG_REQUIRE_FORMAT) != 0) && formatSent) {
          if (outOfSamples)
              return C.RESULT_NOTHING_READ;
          if (!((readFlags & FLAG_PEEK) != 0)) {
              sampleIndex++;
          }

          if (!((readFlags & FLAG_OMIT_SAMPLE_DATA) != 0)) {
              // Uses the index captured before the increment, so a peek and the read after it
              // encode the same event.
              byte[] sampleData = sampleDecoder.encode(chunk.events[index]);
              buffer.ensureSpaceForWrite(sampleData.length);
              buffer.data.put(sampleData);
          }

          buffer.timeUs = sampleTimesUs[index];
          buffer.setFlags(C.BUFFER_FLAG_KEY_FRAME);
          return C.RESULT_BUFFER_READ;
      }

      formatHolder.format = format;
      formatSent = true;
      return C.RESULT_FORMAT_READ;
  }

  @Override
  public int skipData(long positionUs) {
      // Example: with times {0, 1000, 2000} at index 0, skipping to 1500 gives index 2 and returns
      // 2. Skipping to 500 from there returns 0, because Math.max forbids moving back.
      int newSampleIndex = Math.max(sampleIndex, Util.binarySearchCeil(sampleTimesUs,
              positionUs, true, false));
      int intSkipped = newSampleIndex - sampleIndex;
      sampleIndex = newSampleIndex;
      return intSkipped;
  }

  public String getChunkId() {
      return chunk.id();
  }

  public void seekTo(long positionUs) {
      sampleIndex = Util.binarySearchCeil(sampleTimesUs, positionUs, true, false);
      if (isLive && sampleIndex == sampleTimesUs.length) {
          // A live stream keeps the position until a new chunk arrives.
          pendingSeekUs = positionUs;
      } else {
          pendingSeekUs = C.TIME_UNSET;
      }
  }

  public void updateChunk(EventStream chunk, boolean isLive) {
      // Read from the old array before it is replaced. The later search excludes equal times, so
      // if the last read was 1000 and the new times are {0, 1000, 2000}, reading resumes at index
      // 2 and that event is not delivered twice.
      long startPosition = sampleIndex == 0 ? C.TIME_UNSET : sampleTimesUs[sampleIndex - 1];
      this.isLive = isLive;
      this.chunk = chunk;
      sampleTimesUs = chunk.presentationTimesUs;

      if (pendingSeekUs != C.TIME_UNSET) {
          seekTo(pendingSeekUs);
      } else if (startPosition != C.TIME_UNSET) {
          // Resume in the new chunk from the time of the last sample read.
          sampleIndex = Util.binarySearchCeil(sampleTimesUs, startPosition, false, false);
      }
  }

}
