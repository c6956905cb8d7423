/*
 * Tracks a byte index and a bit offset from 0 to 7. Every read advances through skipBits, whose
 * check allows the end of the array only at bit offset 0.
 */
package media.bits;

import androidx.media3.common.util.Assertions;

/**
 * Reads bits from a byte array, least significant bit of each byte first.
 */
public final class BitReader {
  public final byte[] data;
  public final int limit;
  public int bitPosition;
  public int bytePosition;

  public BitReader(byte[] data) {
    this.data = data;
    var limit = data.length;
    this.limit = limit;
  }

  public final void assertInvariants() {
    var result = false;
    var bytePosition = this.bytePosition;
    if (bytePosition >= 0) {
      var limit = this.limit;
      if (bytePosition < limit || (bytePosition == limit && bitPosition == 0)) {
        result = true;
      }
    }
    Assertions.checkState(result);
  }

  public int getPosition() {
    return (bytePosition * 8) + bitPosition;
  }

  public boolean readBit() {
    var result = (((data[bytePosition] & 0xFF) >> bitPosition) & 1) == 1;
    skipBits(1);
    return result;
  }

  public int readBits(int n) {
    var toCopyBits = Math.min(n, 8 - bitPosition);
    var offset = bytePosition + 1;
    // Example: at bitPosition 6 with n = 5, two bits come from here (mask 0xFF >> 6 = 3). The loop
    // adds the next byte shifted left 2, and -1 >>> 27 = 0x1F keeps five bits.
    var value = ((data[bytePosition] & 0xFF) >> bitPosition) & (0xFF >> (8 - toCopyBits));
    // Remaining bits come from the following bytes, placed above those already read.
    while (toCopyBits < n) {
      value |= (data[offset] & 0xFF) << toCopyBits;
      toCopyBits += 8;
      offset++;
    }
    skipBits(n);
    return value & ((-1) >>> (32 - n));
  }

  public void skipBits(int n) {
    bytePosition += n / 8;
    // Example: from bit 6, n = 13 adds 1 byte and 5 bits, which gives 11; that carries into one
    // more byte and leaves bit 3.
    bitPosition += n - (n / 8) * 8;
    if (bitPosition > 7) {
      bytePosition++;
      bitPosition -= 8;
    }
    assertInvariants();
  }
}
