/*
 * Criteria of survey sections, questions and activities: a condition over the answers given so far
 * and the time since registration, e.g.
 *
 *     Q12 == 3 and (Q4_7 >= 18 or not days_since_reg_date < 14)
 *
 * AntlrSurveyGrammarVisitor evaluates the tree that ExpressionEvaluator parses with exp(0). The
 * visitor tells atoms and operators apart by token type, so the order of the lexer rules below
 * (which numbers the token types: REG_DT = 1 ... COMPARE_OP = 8) must stay as it is, and the
 * parser rules use no literals (a literal would take a token type ahead of them).
 */
grammar SurveyGrammar;

mainRule
    : exp EOF
    ;

// Alternatives higher up bind tighter: comparisons, then NOT, then AND, then OR.
exp
    : LPAREN inner=exp RPAREN                   # ParenExpr
    | atom                                      # AtomExpr
    | left=exp COMPARE_OP right=exp             # OpCompareExpr
    | op=NOT right=exp                          # OpLogicExpr
    | left=exp op=AND right=exp                 # OpLogicExpr
    | left=exp op=OR right=exp                  # OpLogicExpr
    ;

atom
    : REG_DT
    | QUESTION_REF
    | INT
    | DOUBLE
    ;

// Time since registration: <unit>_since_reg_<date|time>, unit one of seconds, minutes, hours,
// days, weeks, months, years. "date" counts from midnight of the registration day, "time" from
// the registration itself.
REG_DT
    : [a-z_]+ '_since_reg_' [a-z]+
    ;

// The answer to a question: Q<question id> in this activity, or Q<activity id>_<question id>.
QUESTION_REF
    : [Qq] [0-9]+ ('_' [0-9]+)?
    ;

INT
    : '-'? [0-9]+
    ;

DOUBLE
    : '-'? [0-9]+ '.' [0-9]+
    ;

NOT
    options { caseInsensitive = true; }
    : 'not'
    ;

AND
    options { caseInsensitive = true; }
    : 'and'
    ;

OR
    options { caseInsensitive = true; }
    : 'or'
    ;

COMPARE_OP
    : '==' | '!=' | '>=' | '>' | '<=' | '<'
    ;

LPAREN
    : '('
    ;

RPAREN
    : ')'
    ;

WS
    : [ \t\r\n]+ -> skip
    ;
