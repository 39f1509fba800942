package com.aldatia.base_app.activities.expressionparser;

import unnamed.c0;

/**
 * Default visitor in which every visit method delegates to d(ctx). visitAtomExpr is final, so it
 * is the one rule that subclasses cannot override.
 */
public class SurveyGrammarBaseVisitor<T> extends c0<T>
        implements SurveyGrammarVisitor<T> {
    @Override
    public final T visitAtomExpr(SurveyGrammarParser.AtomExprContext ctx) {
        return d(ctx);
    }

    @Override
    public T visitMainRule(SurveyGrammarParser.MainRuleContext ctx) {
        return d(ctx);
    }

    @Override
    public T visitParenExpr(SurveyGrammarParser.ParenExprContext ctx) {
        return d(ctx);
    }

    @Override
    public T visitOpLogicExpr(SurveyGrammarParser.OpLogicExprContext ctx) {
        return d(ctx);
    }

    @Override
    public T visitOpCompareExpr(SurveyGrammarParser.OpCompareExprContext ctx) {
        return d(ctx);
    }

    @Override
    public T visitAtom(SurveyGrammarParser.AtomContext ctx) {
        return d(ctx);
    }

}
