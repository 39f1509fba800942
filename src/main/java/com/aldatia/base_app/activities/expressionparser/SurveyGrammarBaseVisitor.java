package com.aldatia.base_app.activities.expressionparser;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * Default visitor in which every visit method delegates to visitChildren(ctx). visitAtomExpr is final, so it
 * is the one rule that subclasses cannot override.
 */
public class SurveyGrammarBaseVisitor<T> extends AbstractParseTreeVisitor<T>
        implements SurveyGrammarVisitor<T> {
    @Override
    public final T visitAtomExpr(SurveyGrammarParser.AtomExprContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitMainRule(SurveyGrammarParser.MainRuleContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitParenExpr(SurveyGrammarParser.ParenExprContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitOpLogicExpr(SurveyGrammarParser.OpLogicExprContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitOpCompareExpr(SurveyGrammarParser.OpCompareExprContext ctx) {
        return visitChildren(ctx);
    }

    @Override
    public T visitAtom(SurveyGrammarParser.AtomContext ctx) {
        return visitChildren(ctx);
    }

}
