/*
 * Matches one token per match call against an ANTLR ATN in the given mode, caching the work as DFA
 * states for each mode. match marks the input, clears the checkpoint and starts from the mode's
 * cached DFA start state, building it through matchStart when none is cached. matchFrom walks DFA
 * edges one character at a time and builds missing targets with computeClosure and addDfaState. It
 * records in checkpoint the last state it reached whose a_9 is set, and when it stops it rewinds
 * to that checkpoint, runs that state's actions and returns its b. line, column, tokenStart, mode
 * and checkpoint are instance fields that every match changes.
 */
package unnamed;

import java.util.Arrays;

import org.antlr.v4.runtime.LexerNoViableAltException;
import org.antlr.v4.runtime.atn.Transition;

public final class LexerInterpreter extends o {
    /**
     * Indexed by mode: addDfaState keeps states in each entry's a map, and matchStart stores the
     * start state in its a_7.
     */
    public final nr[] modeDfas;
    public int mode;
    /**
     * Input index where the current match began; match sets it, and a() sets it back to -1.
     */
    public int tokenStart = -1;
    public int line = 1;
    public int column = 0;
    public final my0 recognizer;
    /**
     * Last position reached at a state with a_9 set: its input index, line, column and the state
     * itself. An index of -1 and a null accept mean no such position yet.
     */
    public final SavedPosition checkpoint = new SavedPosition();

    public static final class SavedPosition {
        public pr accept; public int index = -1; public int line = 0; public int column = -1; }

    public LexerInterpreter(my0 recog, m atn, nr[] modeDfas, e82 contextCache) {
        super(atn, contextCache);
        this.modeDfas = modeDfas;
        this.recognizer = recog;
    }

    /**
     * Only symbols 0 to 127 get cached edges, in a 128-slot array created lazily under a lock on
     * the source state. Other symbols, -1 included, are recomputed every time they occur.
     */
    public static void addDfaEdge(pr from, int tk, pr to) {
        if (tk >= 0 && tk <= 127) {
            synchronized (from) {
                if (from.a_6 == null) from.a_6 = new pr[128];
                from.a_6[tk + 0] = to;
            }
        }
    }

    @Override
    public final void a() {
        checkpoint.index = -1;
        checkpoint.line = 0;
        checkpoint.column = -1;
        checkpoint.accept = null;
        tokenStart = -1;
        line = 1;
        column = 0;
        mode = 0;
    }

    /**
     * Builds a candidate state from configs. If any config sits at a t02 state, the first such
     * config supplies the candidate's a and its b (taken from a_4.a at that ATN state's b), and
     * a_9 is set.
     */
    public final pr addDfaState(org.antlr.v4.runtime.atn.d configs) {
        pr proposed = new pr(configs);
        org.antlr.v4.runtime.atn.a firstConfigWithRuleStopState = null;
        for (org.antlr.v4.runtime.atn.a config : configs) {
            if (config.a instanceof t02) {
                firstConfigWithRuleStopState = config;
                break;
            }
        }
        if (firstConfigWithRuleStopState != null) {
            proposed.a_9 = true;
            proposed.a = ((org.antlr.v4.runtime.atn.c) firstConfigWithRuleStopState).a;
            proposed.b = a_4.a[((p) firstConfigWithRuleStopState.a).b];
        }
        nr dfa = modeDfas[mode];
        // Under the map's lock, an equal existing state is returned in place of the candidate, so
        // equal config sets share one state. A new state gets the map's current size as a_7, and
        // the configs become its a_8.
        synchronized (dfa.a) {
            pr existing = (pr) dfa.a.get(proposed);
            if (existing != null) return existing;
            proposed.a_7 = dfa.a.size();
            configs.a_6 = true;
            configs.a_8 = null;
            proposed.a_8 = configs;
            dfa.a.put(proposed, proposed);
            return proposed;
        }
    }

    /**
     * Adds to configs each config reachable from config by following the transitions handled
     * below, recursing on each one. It returns true once this alternative has reached a t02 state;
     * otherwise it returns the flag passed in.
     */
    public final boolean computeClosure(hi input, org.antlr.v4.runtime.atn.c config, org.antlr.v4.runtime.atn.d configs, boolean currentAltReachedAcceptState, boolean speculative, boolean treatEofAsEpsilon) {

        // At a t02 state, a config whose context is null or f() is added as it is and ends the
        // closure with true. When the context is e() but not f(), the config is also added with
        // the empty context d60.a. Each non-empty context entry then continues at its return
        // state, skipping return state Integer.MAX_VALUE.
        if (((org.antlr.v4.runtime.atn.a)config).a instanceof t02) {
            if (config.a_6 == null || config.a_6.e()) {
                if (config.a_6 == null || config.a_6.f()) {
                    configs.a(config, null);
                    return true;
                } else {
                    configs.a(new org.antlr.v4.runtime.atn.c(config, ((org.antlr.v4.runtime.atn.a)config).a, d60.a), null);
                    currentAltReachedAcceptState = true;
                }
            }

            if (config.a_6 != null && !config.a_6.f()) {
                for (int i = 0; i < config.a_6.h(); i++) {
                    int returnState = config.a_6.d(i);
                    if (returnState == Integer.MAX_VALUE) { continue; }
                    mk1 newContext = config.a_6.c(i);
                    p returnStateTarget = (p) a_4.a_8.get(config.a_6.d(i));
                    org.antlr.v4.runtime.atn.c c = new org.antlr.v4.runtime.atn.c(config, returnStateTarget, newContext);
                    currentAltReachedAcceptState = computeClosure(input, c, configs, currentAltReachedAcceptState, speculative, treatEofAsEpsilon);
                }
            }
            return currentAltReachedAcceptState;
        }

        // Configs at states without a_8 are added, except when this alternative already reached a
        // t02 state and the config has a_8 set. Configs at a_8 states are never added; only their
        // transitions are followed.
        if (!((org.antlr.v4.runtime.atn.a)config).a.a_8) {
            if (currentAltReachedAcceptState && config.a_8) {
            } else {
                configs.a(config, null);
            }
        }

        p state = ((org.antlr.v4.runtime.atn.a)config).a;
        for (int i = 0; i < state.b(); i++) {
            Transition t = state.d(i);
            org.antlr.v4.runtime.atn.c c = null;
            switch (t.a()) {
                case 10: throw new UnsupportedOperationException("Precedence predicates are not supported in lexers.");
                case 5: case 2: case 7:

                    // These transition kinds are followed without consuming only when
                    // treatEofAsEpsilon is set and the transition matches -1; otherwise closure
                    // stops on them.
                    if (treatEofAsEpsilon && t.d(-1, 1114111)) {
                        c = new org.antlr.v4.runtime.atn.c(config, t.a_6);
                    }
                    break;

                case 6:
                    mk1 savedContext = config.a_6;

                    // An action transition appends a_4.a_4[b] to a fresh copy of the executor,
                    // leaving the existing one unchanged. This happens only when the context is
                    // null or e(); otherwise the config just moves to the target without the
                    // action.
                    if (savedContext == null || savedContext.e()) {
                        x1 actionTransition = (x1)t;
                        py0 lexerActionExecutor = config.a;
                        oy0 lexerAction = a_4.a_4[actionTransition.b];

                        if (lexerActionExecutor == null) {
                            lexerActionExecutor = new py0(new oy0[]{lexerAction});
                        } else {
                            oy0[] lexerActions = Arrays.copyOf(lexerActionExecutor.a, lexerActionExecutor.a.length + 1);
                            lexerActions[lexerActions.length - 1] = lexerAction;
                            lexerActionExecutor = new py0(lexerActions);
                        }

                        c = new org.antlr.v4.runtime.atn.c(config, t.a_6, lexerActionExecutor);
                    } else {
                        c = new org.antlr.v4.runtime.atn.c(config, t.a_6);
                    }
                    break;

                case 1:
                    c = new org.antlr.v4.runtime.atn.c(config, t.a_6);
                    break;

                case 3:
                    u02 ruleTransition = (u02)t;
                    // A rule transition builds a new context with z92.i from the current context
                    // and ruleTransition.b.a_7, then enters the target.
                    z92 newContext = z92.i(config.a_6, ruleTransition.b.a_7);
                    p target = t.a_6;
                    c = new org.antlr.v4.runtime.atn.c(config, target, newContext);
                    break;

                case 4:

                    org.antlr.v4.runtime.atn.g predicateTransition = (org.antlr.v4.runtime.atn.g)t;
                    // Setting b_6 stops matchFrom and matchStart from caching the edge or start
                    // state built from this set.
                    configs.b_6 = true;

                    // In speculative closure, one character is consumed under an input mark. The
                    // finally block then restores column, line and index and releases the mark,
                    // even if consume throws.
                    if (this.recognizer != null && speculative) {
                        int startColumn = this.column;
                        int startLine = this.line;
                        int startIndex = input.f();

                        input.h();
                        try {
                            this.consume(input);
                            this.recognizer.getClass();
                        } finally {
                            this.column = startColumn;
                            this.line = startLine;
                            input.e(startIndex);
                            input.release();
                        }

                    }

                    c = new org.antlr.v4.runtime.atn.c(config, t.a_6);
                    break;
            }

            if (c != null) {
                currentAltReachedAcceptState = computeClosure(input, c, configs, currentAltReachedAcceptState, speculative, treatEofAsEpsilon);
            }
        }

        return currentAltReachedAcceptState;
    }

    /**
     * The character checked is the one g(1) returns before c() advances. A newline increments line
     * and resets column to 0; any other character increments column.
     */
    public final void consume(hi input) {
        int curChar = input.g(1);
        if (curChar == '\n') {
            line++;
            column = 0;
        } else {
            column++;
        }
        input.c();
    }

    /**
     * Uses a cached edge when one exists; otherwise it computes the target from from.a_8 and
     * caches it unless a predicate was seen. A start state with a_9 set is checkpointed before
     * anything is read, so a match can end with nothing consumed.
     */
    public final int matchFrom(hi input, pr startState) {
        pr from = startState;
        if (startState.a_9) {
            checkpoint.index = input.f();
            checkpoint.line = line;
            checkpoint.column = column;
            checkpoint.accept = startState;
        }

        int t = input.g(1);
        pr to;

        while (true) {
            if (from.a_6 != null && t >= 0 && t <= 127) {
                to = from.a_6[t + 0];
            } else {
                to = null;
            }

            if (to == null) {
                org.antlr.v4.runtime.atn.d configs = new org.antlr.v4.runtime.atn.d();

                // alternative that already reached an accept state
                int skipAlt = 0;

                // skipAlt starts at 0, which matches no alternative because matchStart numbers
                // them from 1. Once an alternative's closure returns true, its later configs with
                // a_8 set are skipped, and its other configs start closure with the flag already
                // true.
                for (Object item : from.a_8) {
                    org.antlr.v4.runtime.atn.a config = (org.antlr.v4.runtime.atn.a) item;

                    boolean currentAltReachedAcceptState = config.a_4 == skipAlt;
                    if (currentAltReachedAcceptState) {

                        if (((org.antlr.v4.runtime.atn.c)config).a_8) continue;
                    }

                    int n = config.a.b();
                    for (int ti=0; ti<n; ti++) {
                        Transition trans = config.a.d(ti);

                        p target = trans.d(t, 1114111) ? trans.a_6 : null;
                        if (target != null) {
                            py0 ex = ((org.antlr.v4.runtime.atn.c) config).a;
                            if (ex != null) {

                                // Each action whose a() is true, and that is not already an sy0,
                                // is wrapped in an sy0 holding the offset index minus tokenStart;
                                // for example, index 15 with tokenStart 12 stores 3. The array is
                                // cloned once, before the first wrap.
                                int index = input.f();
                                int offset = index - this.tokenStart;

                                oy0[] lexerActions = null;
                                for (int i = 0; i < ex.a.length; i++) {
                                    if (ex.a[i].a()) {

                                        if (!(ex.a[i] instanceof sy0)) {
                                            if (lexerActions == null) {
                                                lexerActions = ex.a.clone();
                                            }

                                            lexerActions[i] = new sy0(offset, ex.a[i]);
                                        }
                                    }
                                }

                                if (lexerActions != null) {
                                    ex = new py0(lexerActions);
                                }
                            }

                            // At -1, closure also follows the transitions that match -1, without
                            // consuming.
                            boolean treatEofAsEpsilon = t == -1;

                            if (computeClosure(input, new org.antlr.v4.runtime.atn.c((org.antlr.v4.runtime.atn.c)config, target, ex), configs, currentAltReachedAcceptState, true, treatEofAsEpsilon)) {
                                skipAlt = config.a_4;
                                // Once one transition of this config reaches a t02 state, the
                                // config's remaining transitions are not tried.
                                break;
                            }
                        }
                    }
                }

                // When no configs are reachable, the character leads to a. That edge is cached
                // unless a predicate was seen.
                if (configs.isEmpty()) {
                    if (!configs.b_6) {
                        addDfaEdge(from, t, a);
                    }

                    to = a;
                } else {
                    boolean supportsDfa = !configs.b_6;
                    configs.b_6 = false;

                    to = addDfaState(configs);

                    if (supportsDfa) {
                        addDfaEdge(from, t, to);
                    }
                }
            }

            // At -1 nothing is consumed. If the new state has a_9 set, the checkpoint is updated
            // and the loop ends; otherwise the next step tries -1 again from the new state.
            if (to == a) { break; }

            if (t != -1) { consume(input); }

            if (to.a_9) {
                checkpoint.index = input.f();
                checkpoint.line = line;
                checkpoint.column = column;
                checkpoint.accept = to;

                if (t == -1) {
                    break;
                }
            }

            from = to;
            t = input.g(1);
        }

        org.antlr.v4.runtime.atn.b reach = from.a_8;

        // The input, line and column are rewound to the checkpoint, so characters read past the
        // last a_9 state are given back. For example, reading "abc" when the last a_9 state came
        // after "ab" leaves "c" unread.
        if (checkpoint.accept != null) {

            py0 ex = checkpoint.accept.a;

            int preIndex = tokenStart;
            int preIndex2 = checkpoint.index;
            int preLine = checkpoint.line;
            int preColumn = checkpoint.column;

            input.e(preIndex2);
            line = preLine;
            column = preColumn;

            // An action wrapped in sy0 runs with the input at tokenStart plus its offset, and
            // another action whose a() is true runs at the rewound end. reset puts the input back
            // at that end if the last seek moved it, even when an action throws.
            if (ex != null && this.recognizer != null) {
                int prePredictionIndex = input.f();
                boolean reset = false;

                try {
                    for (oy0 lexerAction : ex.a) {

                        if (lexerAction instanceof sy0) {

                            int preActionIndex = preIndex + ((sy0) lexerAction).a;

                            input.e(preActionIndex);

                            lexerAction = ((sy0) lexerAction).a_4;

                            reset = preActionIndex != prePredictionIndex;
                        } else if (lexerAction.a()) {

                            input.e(prePredictionIndex);

                            reset = false;
                        }
                        lexerAction.b(this.recognizer);

                    }
                } finally {

                    if (reset) {
                        input.e(prePredictionIndex);
                    }
                }

            }
            return checkpoint.accept.b;
        }

        // With no checkpoint, -1 is returned only when the input is at -1 and nothing was consumed
        // since tokenStart. Any other dead end throws with the last state's configs.
        if (t == -1 && input.f() == tokenStart) { return -1; }

        throw new LexerNoViableAltException(this.recognizer, input, tokenStart, reach);
    }

    /**
     * The mark is released in finally whatever the outcome. The checkpoint is cleared first, so a
     * previous token's checkpoint never applies to this one.
     */
    public final int match(hi input, int mode) {
        this.mode = mode;
        input.h();

        try {
            tokenStart = input.f();
            checkpoint.index = -1;
            checkpoint.line = 0;
            checkpoint.column = -1;
            checkpoint.accept = null;

            nr dfa = modeDfas[mode];
            if (dfa.a_7 == null) {
                return matchStart(input); // Perform full initialization on demand
            }

            return matchFrom(input, dfa.a_7);
        } finally {
            input.release();
        }
    }

    /**
     * Takes the closure of each transition target of the mode's start state, numbering
     * alternatives from 1 in transition order, with the empty context. The result is cached in a_7
     * only when no predicate appeared; otherwise every match rebuilds it.
     */
    public final int matchStart(hi input)
    {

        p atn_startState = (p) a_4.c.get(mode);
        d60 emptyContext = d60.a;
        org.antlr.v4.runtime.atn.d configs = new org.antlr.v4.runtime.atn.d();

        for (int i = 0; i < atn_startState.b(); i++) {
            p target = atn_startState.d(i).a_6;
            org.antlr.v4.runtime.atn.c c = new org.antlr.v4.runtime.atn.c(target, i + 1, emptyContext);
            computeClosure(input, c, configs, false, false, false);
        }
        boolean supportsDfa = !configs.b_6;
        configs.b_6 = false;

        pr dfaStartState = addDfaState(configs);

        if (supportsDfa) {
            modeDfas[mode].a_7 = dfaStartState;
        }

        return matchFrom(input, dfaStartState);
    }
}
