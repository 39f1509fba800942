package com.aldatia.base_app.activities.expressionparser

import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.StudyActivity

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.IntBuffer

import org.antlr.v4.runtime.CodePointBuffer
import org.antlr.v4.runtime.CodePointCharStream

import org.antlr.v4.runtime.CommonTokenStream

/**
 * An Expression Evaluator for conditional logic used in criteria..
 *
 * @param mActivity The study activity.
 * @property criteria The criteria string to evaluate.
 * @property tree The parsed expression tree.
 * @property visitor The visitor for evaluating the expression tree.
 */
class ExpressionEvaluator(mActivity: StudyActivity, criteria: String?) {

    /**
     * A null criteria becomes empty, which evaluate() treats as always passing.
     */
    val criteria: String = criteria ?: ""
    val tree: SurveyGrammarParser.ExpContext
    val visitor: AntlrSurveyGrammarVisitor

    /**
     * Initializes the ExpressionEvaluator instance.
     *
     * @param mActivity The study activity.
     * @param criteria The criteria string to evaluate.
     */
    init {
        // Builds a code point stream from the criteria, widening the buffer from bytes to chars or ints as needed.
        val text = this.criteria
        // Sized in UTF-16 units, which is enough for every code point the text can yield.
        val builder = CodePointBuffer.Builder(text.length)
        val utf16In = CharBuffer.allocate(text.length)
        utf16In.put(text)
        (utf16In as Buffer).flip()
        val inputRemaining = utf16In.remaining()
        // Grows the active buffer to the next power of two of capacity plus input when it cannot
        // hold the input. For example, capacity 16 with 5 free and 12 incoming grows to 32.
        when (builder.type) {
            CodePointBuffer.Type.BYTE -> if (builder.byteBuffer.remaining() < inputRemaining) {
                val newBuffer = ByteBuffer.allocate(
                    CodePointBuffer.Builder.roundUpToNextPowerOfTwo(builder.byteBuffer.capacity() + inputRemaining)
                )
                (builder.byteBuffer as Buffer).flip()
                newBuffer.put(builder.byteBuffer)
                builder.byteBuffer = newBuffer
            }
            CodePointBuffer.Type.CHAR -> if (builder.charBuffer.remaining() < inputRemaining) {
                val newBuffer = CharBuffer.allocate(
                    CodePointBuffer.Builder.roundUpToNextPowerOfTwo(builder.charBuffer.capacity() + inputRemaining)
                )
                (builder.charBuffer as Buffer).flip()
                newBuffer.put(builder.charBuffer)
                builder.charBuffer = newBuffer
            }
            CodePointBuffer.Type.INT -> if (builder.intBuffer.remaining() < inputRemaining) {
                val newBuffer = IntBuffer.allocate(
                    CodePointBuffer.Builder.roundUpToNextPowerOfTwo(builder.intBuffer.capacity() + inputRemaining)
                )
                (builder.intBuffer as Buffer).flip()
                newBuffer.put(builder.intBuffer)
                builder.intBuffer = newBuffer
            }
            else -> {}
        }
        // The widening loop below reads the backing array directly. CharBuffer.allocate is
        // heap-backed, so this check passes here.
        if (!utf16In.hasArray()) {
            throw UnsupportedOperationException("TODO")
        }
        when (builder.type) {
            CodePointBuffer.Type.BYTE -> {
                val input = utf16In.array()
                var inOffset = utf16In.position() + utf16In.arrayOffset()
                val inLimit = utf16In.limit() + utf16In.arrayOffset()
                val output = builder.byteBuffer.array()
                var outOffset = builder.byteBuffer.position() + builder.byteBuffer.arrayOffset()
                var widened = false
                while (inOffset < inLimit) {
                    val c = input[inOffset]
                    // Chars up to U+00FF fit in one unsigned byte, so the buffer stays 8-bit.
                    if (c <= '\u00ff') {
                        output[outOffset] = (c.code and 0xff).toByte()
                        inOffset++
                        outOffset++
                        continue
                    }
                    (utf16In as Buffer).position(inOffset - utf16In.arrayOffset())
                    (builder.byteBuffer as Buffer).position(outOffset - builder.byteBuffer.arrayOffset())
                    // A BMP char above U+00FF needs 16 bits. A high surrogate starts a code point
                    // above U+FFFF, which needs 32 bits.
                    if (!Character.isHighSurrogate(c)) {
                        // Widen the byte buffer to a char buffer.
                        val toAppend = utf16In.remaining()
                        (builder.byteBuffer as Buffer).flip()
                        // Holds the bytes already written plus all remaining input. For example, 3
                        // bytes written, 5 chars left and capacity 8 give max(8, 4) = 8.
                        val newBuffer = CharBuffer.allocate(
                            Math.max(builder.byteBuffer.remaining() + toAppend, builder.byteBuffer.capacity() / 2)
                        )
                        while (builder.byteBuffer.hasRemaining()) {
                            // Masking with 0xff stops bytes 0x80 to 0xFF from sign-extending, so
                            // byte -23 becomes char 233 rather than a negative value.
                            newBuffer.put((builder.byteBuffer.get().toInt() and 0xff).toChar())
                        }
                        builder.type = CodePointBuffer.Type.CHAR
                        builder.byteBuffer = null
                        builder.charBuffer = newBuffer
                        // Appending resumes at the char that forced the widening, because the
                        // positions were synced just above.
                        builder.appendArrayChar(utf16In)
                    } else {
                        // Widen the byte buffer to an int buffer.
                        val toAppend = utf16In.remaining()
                        (builder.byteBuffer as Buffer).flip()
                        val newBuffer = IntBuffer.allocate(
                            Math.max(builder.byteBuffer.remaining() + toAppend, builder.byteBuffer.capacity() / 4)
                        )
                        while (builder.byteBuffer.hasRemaining()) {
                            newBuffer.put(builder.byteBuffer.get().toInt() and 0xff)
                        }
                        builder.type = CodePointBuffer.Type.INT
                        builder.byteBuffer = null
                        builder.intBuffer = newBuffer
                        builder.appendArrayInt(utf16In)
                    }
                    // After widening, byteBuffer is null, so the position reset below must be
                    // skipped.
                    widened = true
                    break
                }
                // Recording the write position lets the flip below limit reading to exactly the
                // bytes written.
                if (!widened) {
                    (utf16In as Buffer).position(inOffset - utf16In.arrayOffset())
                    (builder.byteBuffer as Buffer).position(outOffset - builder.byteBuffer.arrayOffset())
                }
            }
            CodePointBuffer.Type.CHAR -> builder.appendArrayChar(utf16In)
            CodePointBuffer.Type.INT -> builder.appendArrayInt(utf16In)
            else -> {}
        }
        // Switches the active buffer from writing to reading, so its limit equals the number of
        // code points stored.
        when (builder.type) {
            CodePointBuffer.Type.BYTE -> (builder.byteBuffer as Buffer).flip()
            CodePointBuffer.Type.CHAR -> (builder.charBuffer as Buffer).flip()
            CodePointBuffer.Type.INT -> (builder.intBuffer as Buffer).flip()
            else -> {}
        }
        val type = builder.type
        val byteBuffer = builder.byteBuffer
        val charBuffer = builder.charBuffer
        val intBuffer = builder.intBuffer
        val codePointBuffer = CodePointBuffer(type, byteBuffer, charBuffer, intBuffer)
        val charStream: CodePointCharStream = when (type) {
            CodePointBuffer.Type.BYTE -> {
                val streamPosition = codePointBuffer.position()
                val streamRemaining = codePointBuffer.remaining()
                val array = byteBuffer.array()
                codePointBuffer.arrayOffset()
                CodePointCharStream.CodePoint8BitCharStream(streamPosition, streamRemaining, array)
            }
            CodePointBuffer.Type.CHAR -> {
                val streamPosition = codePointBuffer.position()
                val streamRemaining = codePointBuffer.remaining()
                val array = charBuffer.array()
                codePointBuffer.arrayOffset()
                CodePointCharStream.CodePoint16BitCharStream(streamPosition, streamRemaining, array)
            }
            CodePointBuffer.Type.INT -> {
                val streamPosition = codePointBuffer.position()
                val streamRemaining = codePointBuffer.remaining()
                val array = intBuffer.array()
                codePointBuffer.arrayOffset()
                CodePointCharStream.CodePoint32BitCharStream(streamPosition, streamRemaining, array)
            }
            else -> throw UnsupportedOperationException("Not reached")
        }
        // The stream type follows the widest width needed, and the lexer sees code points either
        // way.
        val lexer = SurveyGrammarLexer(charStream)
        val tokenStream = CommonTokenStream(lexer)
        val parser = SurveyGrammarParser(tokenStream)
        // Precedence 0 makes the left-recursive exp rule consume the whole expression. Parsing
        // happens here even for empty criteria.
        tree = parser.exp()
        visitor = AntlrSurveyGrammarVisitor(mActivity, this.criteria)
    }

    /**
     * Evaluates the criteria and returns the result as a Boolean.
     *
     * @return `true` if the evaluation result is true, `false` otherwise.
     */
    fun evaluate(): Boolean {
        // No criteria means no condition, so the check passes.
        if (criteria.isEmpty()) {
            return true
        }

        try {
            Audit.aldatiaLog.debug("Start evaluating the result of criteria $criteria.")
            val result = visitor.evaluateExpression(tree)
            // A "none" result counts as false. Any other non-Boolean result fails the cast and is
            // caught below.
            val res =  if (result == "none") {
                false
            } else {
                result as Boolean
            }
            Audit.aldatiaLog.debug("Evaluating the result of criteria $criteria was ${if(res) "True" else "False"}")
            return res
        } catch (e: Exception) {
            // Any failure during evaluation is logged and treated as the criteria not being met.
            Audit.aldatiaLog.error("Error evaluating the result of criteria $criteria. Error: ${e.message}")
            return false
        }
    }
}
