/*
 * Marker interface that adds nothing to Executor's execute(Runnable) contract.
 */
package com.zenmelia.malldomain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
