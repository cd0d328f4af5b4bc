<?php
// Leave server stand-in.
$f = __DIR__ . "/news/$_POST[company_name]/$_POST[user_id]";
if (is_file($f)) echo file_get_contents($f);
