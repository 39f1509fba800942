/*
 * Evaluates a survey condition parsed by an ANTLR grammar by walking its tree with a visitor.
 * Atoms produce Doubles (literals, time since registration, single answers), lists of answer ids
 * for multiple-choice answers, or the marker string "none" when no answer exists. Logical nodes
 * pass operands through evaluateExpression, which turns numbers and lists into Booleans, while
 * comparison nodes compare the raw atom values. Both kinds of node treat "none" as false. The
 * activity supplies the registration date and persisted responses, and for an AldatiaSurvey,
 * loop-section answers are narrowed to the current iteration.
 */
package com.aldatia.base_app.activities.expressionparser

import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.StudyActivity
import com.aldatia.base_app.activities.survey.AldatiaSurvey
import com.aldatia.base_app.activities.survey.PersistedResponse
import com.aldatia.base_app.activities.survey.question.QuestionType
import java.util.Calendar

/**
 * expression is used only to identify the condition in the error log of evaluateExpression.
 */
class AntlrSurveyGrammarVisitor(
    private val activity: StudyActivity,
    private val expression: String
) :
    SurveyGrammarBaseVisitor<Any>() {

    /**
     * The result is a Boolean or "none", because evaluateExpression coerces everything else; the
     * !! throws only if that call returns null.
     */
    override fun visitMainRule(ctx: SurveyGrammarParser.MainRuleContext?): Any {
        // Evaluates the expression held by the main rule
        return evaluateExpression(ctx?.getRuleContext(SurveyGrammarParser.ExpContext::class.java, 0))!!
    }

    override fun visitAtom(ctx: SurveyGrammarParser.AtomContext?): Any {
        return if (ctx == null) {
            false
        } else when {
            // token type 1: REG_DT
            ctx.start.type == 1 && ctx.getToken(1, 0) != null -> {

                val refName = ctx.getToken(1, 0).text
                val regDate = activity.getParentStudy().regDate
                // A name such as "days_since_reg_date" splits into ["days", "date"]: the unit
                // comes first, and the suffix picks the reference point.
                val split = refName.split("_since_reg_".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // NaN is returned for malformed names or unknown units; it counts as true in
                // evaluateExpression, yet makes every numeric comparison below false, != included.
                var result = Double.NaN
                if (split.size == 2) {
                    split[0] = split[0].replace("_", "")
                    when (split[1]) {
                        "date" -> {
                            // The "date" suffix moves the registration time back to midnight, so
                            // days count calendar boundaries. "time" keeps the exact instant.
                            regDate[Calendar.HOUR_OF_DAY] = 0
                            regDate[Calendar.MINUTE] = 0
                            regDate[Calendar.SECOND] = 0
                            regDate[Calendar.MILLISECOND] = 0
                        }
                        "time" -> {
                        }
                        else -> return result
                    }
                    val diffMillis = Calendar.getInstance().timeInMillis - regDate.timeInMillis

                    // Long division truncates to whole units, e.g. 36 hours elapsed gives
                    // 129600000 / 86400000 = 1 day. Months are fixed at 30 days and years at 365.
                    result = when (split[0]) {
                        "seconds" -> (diffMillis / 1000).toDouble()
                        "minutes" -> (diffMillis / 1000 / 60).toDouble()
                        "hours" -> (diffMillis / 1000 / 60 / 60).toDouble()
                        "days" -> (diffMillis / 1000 / 60 / 60 / 24).toDouble()
                        "weeks" -> (diffMillis / 1000 / 60 / 60 / 24 / 7).toDouble()
                        "months" -> (diffMillis / 1000 / 60 / 60 / 24 / 30).toDouble()
                        "years" -> (diffMillis / 1000 / 60 / 60 / 24 / 365).toDouble()
                        else -> return result

                    }

                }
                result
            }
            // token type 3: INT
            ctx.start.type == 3 && ctx.getToken(3, 0) != null ->
                ctx.getToken(3, 0).text.toDouble()
            // token type 4: DOUBLE
            ctx.start.type == 4 && ctx.getToken(4, 0) != null ->
                ctx.getToken(4, 0).text.toDouble()
            // token type 2: question reference
            ctx.start.type == 2 && ctx.getToken(2, 0) != null -> {
                val persisted = activity.getPersistedRespForQuestionRef(ctx.getToken(2, 0).text)
                if (persisted != null) {
                    var answers = persisted.answers
                    // Missing answers become an empty list, which yields "none" below.
                    if (answers == null || answers.isEmpty()) {
                        answers =
                            ArrayList<PersistedResponse.Answer>()
                    } else { // we have values saved so filter for the proper loop iteration if it's a loop section
                        // If the activity is not an AldatiaSurvey, or the section index is out of
                        // range, the exception is swallowed and answers from all iterations are
                        // kept.
                        try {
                            val activity = this.activity as AldatiaSurvey
                            val curSection =
                                activity.activeSections[activity.currentSectionIndex]
                            if (curSection.hasLoop()) {
                                answers = answers.filter {
                                    it.iteration == curSection.loopIndex
                                } as ArrayList
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // answers is never null here, because null was replaced by an empty list
                    // above.
                    if (answers!!.isEmpty()) {
                        return "none"
                    }
                    when (persisted.questionType) {
                        QuestionType.SINGLE_CHOICE -> {
                            // Only the first answer's id counts for single choice.
                            return answers[0].answerId.toDouble()
                        }
                        QuestionType.MULTIPLE_CHOICE -> {
                            // A list, e.g. [2.0, 5.0], matches in visitOpCompareExpr by
                            // membership, or is true in evaluateExpression if any id is nonzero.
                            return answers.map {
                                it.answerId.toDouble()
                            }.toList()
                        }
                        QuestionType.NUMBER, QuestionType.MASS, QuestionType.LENGTH, QuestionType.VISUAL_ANALOGUE_SCALE -> {
                            return answers[0].numericValue
                        }
                        else -> return "none"
                    }
                } else {
                    return "none"
                }
            }
            else -> {
                false
            }
        }
    }

    override fun visitParenExpr(ctx: SurveyGrammarParser.ParenExprContext?): Any {
        // Passes the inner value through uncoerced, so a parenthesized atom can still be compared
        // numerically.
        return visit(ctx?.inner)
    }

    override fun visitOpLogicExpr(ctx: SurveyGrammarParser.OpLogicExprContext?): Any {
        return if (ctx == null) {
            false
        } else {
            val op = ctx.op.text.lowercase()
            // The right operand is evaluated first. After "none" becomes false, both operands are
            // Booleans, because evaluateExpression returns only Booleans or "none".
            var right = evaluateExpression(ctx.right)
            if (right == "none") {
                right = false
            }
            // token types 6 and 7 are the binary operators, anything else is unary
            return if (ctx.op.type == 6 || ctx.op.type == 7) {
                var left = evaluateExpression(ctx.left)
                if (left == "none") {
                    left = false
                }
                combineLogical(left as Boolean, right as Boolean, op)
            } else {
                // A null left marks the unary form for combineLogical.
                combineLogical(null, right as Boolean, op)
            }
        }
    }

    /**
     * Coerces a node's value for logical use: 0.0 gives false, 3.0 gives true, and [0.0, 2.0]
     * gives true. Booleans and "none" pass unchanged. Any other value, null included, is logged
     * and becomes false. A null ctx throws.
     */
    fun evaluateExpression(ctx: SurveyGrammarParser.ExpContext?): Any? {
        val intermediate = ctx!!.accept(this)
        return when {
            intermediate is Double -> {
                intermediate != 0.0
            }
            intermediate is Int -> {
                intermediate != 0
            }
            intermediate is List<*> -> {
                intermediate.any {
                    it != 0.0
                }
            }
            intermediate !is Boolean -> {
                if (intermediate == "none") {
                    intermediate
                } else {
                    Audit.aldatiaLog.error(
                        "Failed evaluating criteria for activity: " + activity.id + " with expression: " + expression + ". putting default value of false."
                    )
                    false
                }
            }
            else -> {
                intermediate
            }
        }
    }

    /**
     * The operator is the text of token type 8, and the operands are raw atom values rather than
     * coerced Booleans.
     */
    override fun visitOpCompareExpr(ctx: SurveyGrammarParser.OpCompareExprContext?): Any {
        return if (ctx == null)
            false
        else {
            val op = ctx.getToken(8, 0).text
            val lo = ctx.left.accept(this)
            val ro = ctx.right.accept(this)
            // Any missing answer makes the whole comparison false, even for !=.
            if (lo == null || ro == null || lo == "none" || ro == "none") {
                return false
            }

            // Booleans become 1.0 or 0.0 so they compare as numbers.
            val left: Any = if (lo is Boolean) if (lo) 1.0 else 0.0 else lo

            val right: Any = if (ro is Boolean) if (ro) 1.0 else 0.0 else ro
            when {
                // A list against a scalar tests membership, e.g. [2.0, 5.0] == 5 is true.
                // Operators other than == and != return false.
                left is List<*> && right !is List<*> -> {
                    when (op) {
                        "==" -> {
                            return left.contains(right as Double)
                        }
                        "!=" -> {
                            return !left.contains(right as Double)
                        }
                    }
                    return false
                }
                left !is List<*> && right is List<*> -> {
                    when (op) {
                        "==" -> {
                            return right.contains(left as Double)
                        }
                        "!=" -> {
                            return !right.contains(left as Double)
                        }
                    }
                    return false
                }
                // For two lists, == means every left element appears in the right, and != means no
                // element is shared. So [1.0] == [1.0, 2.0] is true.
                left is List<*> && right is List<*> -> {
                    when (op) {
                        "==" -> {
                            return left.all {
                                right.contains(it)
                            }
                        }
                        "!=" -> {
                            return left.none {
                                right.contains(it)
                            }
                        }
                    }
                    return false
                }
                else -> {
                }
            }
            // Both operands must be Double here; any other type throws ClassCastException.
            val iLeft = left as Double
            val iRight = right as Double
            when {
                op.equals("==", ignoreCase = true) -> {
                    // Equality allows a tolerance of 1e-7, so 0.1 + 0.2 == 0.3 is true.
                    return Math.abs(iLeft - iRight) < 0.0000001
                }
                op.equals(">=", ignoreCase = true) -> {
                    return iLeft >= iRight
                }
                op.equals(">", ignoreCase = true) -> {
                    return iLeft > iRight
                }
                op.equals("<=", ignoreCase = true) -> {
                    return iLeft <= iRight
                }
                op.equals("<", ignoreCase = true) -> {
                    return iLeft < iRight
                }
                op.equals("!=", ignoreCase = true) -> {
                    return Math.abs(iLeft - iRight) > 0.0000001
                }
            }


            // An operator not matched above falls back to whether the left value is nonzero.
            return iLeft != 0.0
        }

    }

    companion object {
        /**
         * In binary form, AND is matched ignoring case and any other operator acts as OR. In unary
         * form, only NOT returns !right, and any other operator gives false.
         */
        private fun combineLogical(left: Boolean?, right: Boolean, op: String): Boolean {
            return if (left != null) {
                if (op.equals("AND", ignoreCase = true)) left && right else left || right
            } else {
                op.equals("NOT", ignoreCase = true) && !right
            }
        }
    }
}
