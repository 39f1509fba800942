/*
 * Visitor contract for the survey expression parse tree, with one method per rule context, each
 * returning T. SurveyGrammarBaseVisitor implements every method by visiting the node's children.
 */
package com.aldatia.base_app.activities.expressionparser;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

public interface SurveyGrammarVisitor<T> extends ParseTreeVisitor<T> {
    T visitMainRule(SurveyGrammarParser.MainRuleContext ctx);

    T visitParenExpr(SurveyGrammarParser.ParenExprContext ctx);

    T visitOpLogicExpr(SurveyGrammarParser.OpLogicExprContext ctx);

    T visitOpCompareExpr(SurveyGrammarParser.OpCompareExprContext ctx);

    T visitAtom(SurveyGrammarParser.AtomContext ctx);

    T visitAtomExpr(SurveyGrammarParser.AtomExprContext ctx);
}
