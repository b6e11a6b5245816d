// Small replacement for the runtime library these files were written against: only the members the
// project calls, written from those calls.
package aws.smithy.kotlin.runtime.operation

/**
 * The context one operation runs in; this client keeps nothing in it.
 */
public class ExecutionContext
