package com.aldatia.base_app.activities.expressionparser

import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.StudyActivity

import org.antlr.v4.runtime.CharStreams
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
        val charStream: CodePointCharStream = CharStreams.fromString(this.criteria)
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
