/*
 * Converts PCM audio in several input encodings into 16-bit samples written low byte first.
 * onConfigure accepts a fixed set of input encodings and reports 16-bit output. queueInput then
 * sizes a fresh output buffer from the input byte count, converts each sample between the input's
 * position and limit, marks the input consumed and flips the output for reading. queueInput
 * branches on inputAudioFormat.encoding twice, once for the size and once for the conversion, so
 * the two branches must list the same encodings with matching byte ratios.
 */
package com.google.android.gms.internal.ads;

import static android.media.AudioFormat.ENCODING_PCM_16BIT;
import static android.media.AudioFormat.ENCODING_PCM_24BIT_PACKED;
import static android.media.AudioFormat.ENCODING_PCM_32BIT;
import static android.media.AudioFormat.ENCODING_PCM_8BIT;
import static android.media.AudioFormat.ENCODING_PCM_FLOAT;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts several sample encodings to 16-bit samples written low byte first. onConfigure reports
 * ENCODING_PCM_16BIT as the output format.
 */
public final class ToInt16PcmAudioProcessor extends BaseAudioProcessor {
    @Override // com.google.android.gms.internal.ads.BaseAudioProcessor
    public final void queueInput(ByteBuffer byteBuffer) {
        int outputSize;
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Only the bytes between position and limit are converted; the absolute gets below leave
        // the input position untouched until the end.
        int inputSize = limit - position;
        int encoding = inputAudioFormat.encoding;
        if (encoding == ENCODING_PCM_8BIT) {
            // Each 8-bit byte becomes two output bytes, so 100 input bytes need 200.
            outputSize = inputSize + inputSize;
        } else if (encoding == ENCODING_PCM_FLOAT) {
            // Four input bytes per sample become two, so 400 bytes of float input need 200.
            outputSize = inputSize / 2;
        } else if (encoding != ENCODING_PCM_24BIT_PACKED) {
            if (encoding == ENCODING_PCM_32BIT) {
                outputSize = inputSize / 2;
            } else if (encoding == 268435456) {
                outputSize = inputSize;
            } else if (encoding == 1342177280) {
                // Three bytes per sample become two; integer division drops a trailing partial
                // sample, so 10 input bytes give 3 samples and 6 output bytes.
                outputSize = (inputSize / 3) * 2;
            } else if (encoding == 1610612736) {
                outputSize = inputSize / 2;
            } else {
                throw new IllegalStateException();
            }
        } else {
            outputSize = (inputSize / 3) * 2;
        }
        ByteBuffer outputBuffer = replaceOutputBuffer(outputSize);
        switch (inputAudioFormat.encoding) {
            case ENCODING_PCM_8BIT:
                while (position < limit) {
                    // The low byte is zero and the high byte is the unsigned value minus 128:
                    // input 255 gives 0x7F00 and input 0 gives 0x8000, the most negative sample.
                    outputBuffer.put((byte) 0);
                    outputBuffer.put((byte) ((byteBuffer.get(position) & 255) - 128));
                    position++;
                }
                break;
            case ENCODING_PCM_24BIT_PACKED:
                while (position < limit) {
                    // Byte 0 of each 3-byte sample is dropped and bytes 1 and 2 are copied in
                    // order, which keeps the upper 16 bits of a little-endian sample.
                    outputBuffer.put(byteBuffer.get(position + 1));
                    outputBuffer.put(byteBuffer.get(position + 2));
                    position += 3;
                }
                break;
            case ENCODING_PCM_32BIT:
                while (position < limit) {
                    // Likewise only bytes 2 and 3 of each 4-byte sample are kept.
                    outputBuffer.put(byteBuffer.get(position + 2));
                    outputBuffer.put(byteBuffer.get(position + 3));
                    position += 4;
                }
                break;
            case ENCODING_PCM_FLOAT:
                while (position < limit) {
                    // The float is clamped to [-1, 1], scaled by 32767 and truncated toward zero:
                    // 0.5 gives 16383, 1.5 clamps to 32767, and -1 gives -32767, so -32768 is
                    // never produced.
                    short sample = (short) ((int) (Math.max(-1.0f, Math.min(byteBuffer.getFloat(position), 1.0f)) * 32767.0f));
                    // Written low byte first, so 16383 (0x3FFF) becomes 0xFF and then 0x3F.
                    outputBuffer.put((byte) (sample & 255));
                    outputBuffer.put((byte) ((sample >> 8) & 255));
                    position += 4;
                }
                break;
            case 1610612736:
                while (position < limit) {
                    // For the three numeric encodings only bytes 0 and 1 of each sample are kept,
                    // written in swapped order; the stride is 4 here, then 2 and 3 in the next two
                    // cases.
                    outputBuffer.put(byteBuffer.get(position + 1));
                    outputBuffer.put(byteBuffer.get(position));
                    position += 4;
                }
                break;
            case 268435456:
                while (position < limit) {
                    outputBuffer.put(byteBuffer.get(position + 1));
                    outputBuffer.put(byteBuffer.get(position));
                    position += 2;
                }
                break;
            case 1342177280:
                while (position < limit) {
                    outputBuffer.put(byteBuffer.get(position + 1));
                    outputBuffer.put(byteBuffer.get(position));
                    position += 3;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) outputBuffer).flip();
    }

    /**
     * Any encoding not listed throws UnhandledAudioFormatException. Input already at
     * ENCODING_PCM_16BIT returns AudioFormat.NOT_SET. Other accepted inputs get a new AudioFormat
     * with the same sample rate and channel count and ENCODING_PCM_16BIT.
     */
    @Override // com.google.android.gms.internal.ads.BaseAudioProcessor
    public final AudioFormat onConfigure(AudioFormat audioFormat) throws UnhandledAudioFormatException {
        int encoding = audioFormat.encoding;
        // These are the encodings queueInput converts, plus ENCODING_PCM_16BIT, for which
        // queueInput has no case.
        if (encoding == ENCODING_PCM_8BIT || encoding == ENCODING_PCM_16BIT || encoding == 268435456 || encoding == ENCODING_PCM_24BIT_PACKED || encoding == 1342177280 || encoding == ENCODING_PCM_32BIT || encoding == 1610612736 || encoding == ENCODING_PCM_FLOAT) {
            return encoding == ENCODING_PCM_16BIT ? AudioFormat.NOT_SET : new AudioFormat(audioFormat.sampleRate, audioFormat.channelCount, ENCODING_PCM_16BIT);
        }
        throw new UnhandledAudioFormatException(audioFormat);
    }
}
