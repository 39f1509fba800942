/*
 * Parses tokens from tokenStream with a recursive-descent parser and builds a parse tree of
 * ContainerNode contexts. Rule code calls enterRule on entry and exitRule on leaving, and calls
 * match or consume in between. consume attaches each token to currentContext as a terminal, or as
 * an error node while the error strategy is recovering. Left-recursive rules use
 * pushNewRecursionContext to wrap the previous context in a new one and unrollRecursionContexts to
 * climb back, while stateStack holds the precedence levels that precpred tests. Any registered
 * parseListeners hear of each entered and exited rule, terminal and error node.
 */
package unnamed;

import com.aldatia.base_app.activities.expressionparser.SurveyGrammarParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

public abstract class ExpressionParserBase extends Recognizer<StoreFlow, org.antlr.v4.runtime.atn.e> {
    public ParserTokenStream tokenStream;
    /**
     * Precedence stack read by precpred; it must hold at least one entry, so it is seeded with 0.
     */
    public final IntStack stateStack;
    /**
     * When false, no nodes are attached to the tree, but currentContext is still tracked.
     */
    public boolean buildingTree;
    public ArrayList<RuleListener> parseListeners;
    public ParserErrorStrategy errorStrategy;
    public ContainerNode currentContext;
    /**
     * Set once EOF is matched, so that exitRule then records the lookahead token as the context's
     * last token instead of the last consumed one.
     */
    public boolean matchedEof;

    public ExpressionParserBase(TokenBuffer input) {
        this.errorStrategy = new ParserErrorStrategy();
        this.stateStack = new IntStack();
        this.stateStack.push(0);
        this.buildingTree = true;
        this.tokenStream = null;
        this.errorStrategy.errorRecoveryMode = false;
        this.errorStrategy.lastErrorStates = null;
        this.errorStrategy.lastErrorIndex = -1;
        this.currentContext = null;
        this.matchedEof = false;
        if (this.parseListeners != null && this.parseListeners.remove(null) && this.parseListeners.isEmpty()) {
            this.parseListeners = null;
        }

        // Clears the stack down to a single 0 entry, so precpred has a base level to compare
        // against.
        Arrays.fill(this.stateStack.elements, 0, this.stateStack.size, 0);
        this.stateStack.size = 0;
        this.stateStack.push(0);
        AtnInterpreter interpreter;
        if ((interpreter = super.a) != null) {
            interpreter.reset();
        }

        this.tokenStream = input;
    }

    public final void consume() {
        StoreFlow token = this.getCurrentToken();
        // Type -1 is EOF; the stream is not advanced past it, but the EOF token is still attached
        // to the tree below.
        if (token.getType() != -1) {
            this.tokenStream.consume();
        }
        boolean hasListeners = this.parseListeners != null && !this.parseListeners.isEmpty();

        if (buildingTree || hasListeners) {
            if (this.errorStrategy.errorRecoveryMode) {
                ContainerNode context = this.currentContext;
                NoOpScheduler errorNode = new NoOpScheduler(token);
                context.addChild(errorNode);

                if (this.parseListeners != null) {
                    for (RuleListener listener : this.parseListeners) {
                        listener.onErrorNode();
                    }
                }
            } else {
                ContainerNode context = this.currentContext;
                TokenWrapper terminalNode = new TokenWrapper(token);
                context.addChild(terminalNode);
                if (this.parseListeners != null) {
                    for (RuleListener listener : this.parseListeners) {
                        listener.onTerminal(terminalNode);
                    }
                }
            }
        }

    }

    public final void enterRule(ContainerNode ctx) {
        if (this.buildingTree) {
            ParseTreeNode current = this.currentContext;
            if (current != ctx) {
                ContainerNode parent;
                // Swaps ctx in for the current context: the current context's parent, reached
                // through its next field, drops its last child and takes ctx in that place.
                if ((parent = (ContainerNode) current.next) != null) {
                    ArrayList children;
                    if ((children = parent.children) != null) {
                        children.remove(children.size() - 1);
                    }

                    parent.addChild(ctx);
                }
            }
        }

        this.currentContext = ctx;
    }

    public final void exitRule() {
        if (matchedEof) {
            ((ContainerNode) this.currentContext).previousSibling = this.tokenStream.lookAhead(1);
        } else {
            ((ContainerNode) this.currentContext).previousSibling = this.tokenStream.lookAhead(-1);
        }

        if (this.parseListeners != null) {
            this.triggerExitRuleEvents();
        }

        // Remembers the exiting context's index as the state predict starts from, then steps back
        // to the enclosing context.
        this.a_6 = this.currentContext.index;
        this.currentContext = (ContainerNode) this.currentContext.next;
    }

    public final ExpectedTokenSet predict() {
        // Asks the grammar's ATN which token types may follow state a_6 in the current context.
        return SurveyGrammarParser.atn.getExpectedTokens(this.a_6, currentContext);
    }

    public final StoreFlow match(int ttype) throws RecognitionException {
        StoreFlow token = this.getCurrentToken();
        if (token.getType() == ttype) {
            if (ttype == -1) {
                this.matchedEof = true;
            }

            ParserErrorStrategy strategy = this.errorStrategy;
            strategy.errorRecoveryMode = false;
            strategy.lastErrorStates = null;
            strategy.lastErrorIndex = -1;
            this.consume();
        } else {
            // On a mismatch the error strategy supplies a token; if that token's index is -1, it
            // is added to the tree as an error node.
            token = this.errorStrategy.recoverInline(this);
            if (this.buildingTree && token.getTokenIndex() == -1) {
                ContainerNode context = this.currentContext;
                NoOpScheduler errorNode = new NoOpScheduler(token);
                context.addChild(errorNode);
            }
        }

        return token;
    }

    public final void notifyErrorListeners(StoreFlow offendingToken, String msg, RecognitionException e) {
        int line = offendingToken.getLine();
        int charPositionInLine = offendingToken.getCharPositionInLine();
        // Reports the offending token's line and column to each listener in a_4; a null collection
        // throws NullPointerException.
        Collection listeners = this.a_4;
        if (listeners == null) {
            throw new NullPointerException("delegates");
        } else {
            Iterator iterator = listeners.iterator();

            while (iterator.hasNext()) {
                ParserErrorListener listener = (ParserErrorListener) iterator.next();
                listener.syntaxError(this, offendingToken, line, charPositionInLine, msg, e);
            }
        }
    }

    public final boolean precpred(int precedence) {
        IntStack stack = this.stateStack;
        boolean outOfRange;
        // Passes only when the stack holds at least one entry; an empty stack throws.
        if (stack.size - 1 >= 0 && stack.size - 1 < stack.size) {
            outOfRange = false;
        } else {
            outOfRange = true;
        }

        if (outOfRange) {
            throw new IndexOutOfBoundsException();
        } else {
            // True when the requested precedence is at least the top level: with 3 on top,
            // precedence 5 gives true and precedence 2 gives false.
            return precedence >= stack.elements[stack.size - 1];
        }
    }

    public final void pushNewRecursionContext(SurveyGrammarParser.ExpContext ctx) {
        ContainerNode previous = this.currentContext;
        // The previous context becomes a child of ctx: its next field now points at ctx and its
        // last token is fixed at the last consumed one, and ctx copies its nextSibling field.
        previous.next = ctx;
        previous.index = 2;
        previous.previousSibling = this.tokenStream.lookAhead(-1);
        this.currentContext = ctx;
        ctx.nextSibling = previous.nextSibling;
        if (this.buildingTree) {
            ctx.addChild(previous);
        }

        if (this.parseListeners != null) {
            this.triggerEnterRuleEvents();
        }

    }

    public final void triggerEnterRuleEvents() {
        // Listeners are notified in registration order, each getting onEnterRule before the
        // context's onChildAttached callback.
        for (RuleListener listener : this.parseListeners) {
            listener.onEnterRule(this.currentContext);
            this.currentContext.onChildAttached(listener);
        }

    }

    public final void triggerExitRuleEvents() {
        // Walks the listeners in reverse registration order, each getting onChildDetached before
        // onExitRule, mirroring triggerEnterRuleEvents.
        int index = this.parseListeners.size();

        while (true) {
            --index;
            if (index < 0) {
                return;
            }

            RuleListener listener = this.parseListeners.get(index);
            this.currentContext.onChildDetached(listener);
            listener.onExitRule(this.currentContext);
        }
    }

    public final void unrollRecursionContexts(ContainerNode parentCtx) {
        this.stateStack.pop();
        ((ContainerNode) this.currentContext).previousSibling = this.tokenStream.lookAhead(-1);
        ParseTreeNode previousContext = this.currentContext;
        if (this.parseListeners != null) {
            // With listeners, each context from the current one up to parentCtx gets exit events,
            // following next links; parentCtx must lie on that chain. Without listeners the parser
            // jumps straight to it.
            while (this.currentContext != parentCtx) {
                this.triggerExitRuleEvents();
                this.currentContext = (ContainerNode) this.currentContext.next;
            }
        } else {
            this.currentContext = parentCtx;
        }

        // The innermost recursion context is hung under parentCtx and, when building the tree,
        // added as its child.
        previousContext.next = parentCtx;
        if (this.buildingTree && parentCtx != null) {
            parentCtx.addChild(previousContext);
        }

    }

    public final StoreFlow getCurrentToken() {
        return this.tokenStream.lookAhead(1);
    }
}
